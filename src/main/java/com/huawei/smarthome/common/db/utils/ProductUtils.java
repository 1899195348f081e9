/*
 * Classifies smart-home products with static checks and maps product ids to the plugin tags or
 * ArkUI-X ids used to open them. A check takes a product id, a device type id, a device entity or
 * a plugin tag. Most product-id checks fetch a MainHelpEntity row through
 * DataBaseApi.getSingleDeviceTable and then test its device type, manufacturer, platform, device
 * option or pipe-separated netConfigType tokens. Others read the DeviceProfileConfig that
 * DeviceProfileManager returns for the id. Composite answers such as mapProductIdIfNeed,
 * isNeedBetaDevice and isArkUiXPluginDevice run the finer checks in a fixed order, and the first
 * match decides. Apart from one flag that no method here assigns, the class keeps no state, and
 * two helpers report device RAM and free storage.
 */
package com.huawei.smarthome.common.db.utils;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import cafebabe.AppEnvironment2;
import cafebabe.AppGlobals;
import cafebabe.CpuArchUtil;
import cafebabe.FastJsonUtils2;
import cafebabe.LogUtil4;
import cafebabe.StringUtils5;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.constants.ProdIdConstants;
import com.huawei.smarthome.cust.CustCommUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 产品工具类
 *
 */
public class ProductUtils {
    /**
     * Log tag built from the simple class name, so every log line from these helpers carries
     * "ProductUtils".
     */
    private static final String TAG = ProductUtils.class.getSimpleName();

    /**
     * Regular expression for a literal pipe, because String.split takes a regex and a bare "|"
     * would split between every character; with it, a netConfigType such as "bleRegister|leBond"
     * becomes the tokens ["bleRegister", "leBond"].
     */
    private static final String VERTICAL_LINE = "\\|";

    /**
     * ArkUI-X插件productId前缀
     */
    public static final String ARKUI_X = "ARKUIX_";

    /**
     * PC设备类型id
     */
    private static final String DEVICE_MATEBOOK_TYPE_ID = "00C";

    /**
     * 存储设备类型id
     */
    private static final String STORAGE_DEVICE_TYPE_ID = "A03";

    /**
     * Whole token that isHiCarRegisterDevice looks for among the split netConfigType tokens.
     */
    private static final String HICAR_REGISTER_TYPE = "hiCarBleRegister";

    /**
     * 忽略配对标志
     */
    private static final String IGNORE_BOND = "ignoreBond";

    /**
     * 低功耗蓝牙配对标志
     */
    private static final String LE_BOND = "leBond";

    /**
     * br设备匹配标志
     */
    private static final String BR_BOND = "brBond";

    /**
     * 智能门锁插件id
     */
    public static final String SMART_LOCK_PRODUCT_ID = "smartLockPlugin";

    /**
     * 代理激活类型
     */
    private static final String WIFI_AGENT_ACTIVE_TYPE = "agentActive";

    /**
     * 蓝牙配网类型
     */
    private static final List<String> BLE_NET_CONFIG_TYPE = Arrays.asList("hiLinkBleRegister", "hiLinkBleConfig",
            "directActivateCloud", "hiLinkBleOpenRegister", "bleAgentActive", "bleStdAgentActive",
            "thirdCloudBleConfig");

    /**
     * One of the four ids gathered into AUDIOACCESSORY_DEVICE_LIST below, the set that
     * isCm530Speaker tests; it is not used on its own anywhere else in the class.
     */
    private static final String NILE_CN020 = "ZA04";
    private static final String RHEIN_PRODUCTID = "ZAA2";

    private static final String CM530_FREE_GO_SPEAKER = "ZA01";

    /**
     * PC类设备
     */
    private static final List<String> PC_DEVICES = Arrays.asList("00C", "00B", "A0C", "A0D", "A02");

    private static final String ROC_PRODUCTID = "ZA06";

    /**
     * DJI设备列表
     */
    private static final Set<String> DJI_DEVICE_LIST = new HashSet<>(Arrays.asList("2ABB", "2ABC"));

    /**
     * kitfwk认证方式
     */
    private static final String KIT_FWK_AUTH_TYPE = "kitfwk";

    /**
     * 支持SLE设备
     */
    public static final String DEV_OPTION_SUPPORT_SLE = "supportSle";

    /**
     * 支持星闪
     */
    public static final int SUPPORT_NEAR_LINK = 1;

    /**
     * 健康服务插件id
     */
    public static final String HEALTH_SERVICE = "healthService";

    /**
     * 路由器和mbb设备映射的插件id
     */
    public static final String ROUTER_MBB_MAP_PRODUCT_ID = "routerMbbPlugin";

    /**
     * 路由器和mbb设备映射的ArkUI-X插件id
     */
    public static final String ROUTER_MBB_MAP_ARKUI_X_PRODUCT_ID = "router";

    /**
     * 默认子品id
     */
    public static final String BLE_DEFAULT_SUB_PRODUCT_ID = "00";

    /**
     * Compared exactly by isDingDingPaiSmartCarMount; no database lookup is involved.
     */
    private static final String DING_DING_PAI_SMART_CAR_COUNT = "20MZ";

    /**
     * Immutable-by-convention lookup set of four product ids; membership is the only operation
     * performed on it.
     */
    private static final Set<String> AUDIOACCESSORY_DEVICE_LIST = new HashSet<>(
            Arrays.asList(CM530_FREE_GO_SPEAKER, NILE_CN020, ROC_PRODUCTID, RHEIN_PRODUCTID));

    /**
     * Multiplier for the isRamLessThan8GB threshold: 7 * GB_UNIT = 7,516,192,768 bytes, which
     * getTotalMemory's byte count is compared against.
     */
    private static final int EIGHT_GB_LIMIT = 7;

    /**
     * 1024 * 1024 * 1024 is evaluated in int arithmetic and gives 1,073,741,824, which still fits
     * in an int; because the field is long, EIGHT_GB_LIMIT * GB_UNIT is then computed in long and
     * cannot overflow.
     */
    private static final long GB_UNIT = 1024 * 1024 * 1024;

    /**
     * Kernel pseudo-file that getTotalMemory reads; its first line has the form "MemTotal:
     * 3900000 kB".
     */
    private static final String MEMORY_INFO = "/proc/meminfo";

    /**
     * Matches runs of whitespace, so the variable padding collapses: "MemTotal:   3900000 kB"
     * splits into ["MemTotal:", "3900000", "kB"].
     */
    private static final String MEMORY_SPLIT_SYMBOL = "\\s+";

    /**
     * Factor that turns the kB figure from the memory file into bytes.
     */
    private static final int KB_UNIT = 1024;

    /**
     * Substring that isNeedKeepBleConnection searches for in the raw deviceOption string.
     */
    private static final String KEEP_GATT = "keepGatt";

    /**
     * AiLifeCoreService是否启用,默认启用
     */
    private static boolean sIsEnableAiLifeCoreService = true;

    /**
     * Private constructor, so the class only serves as a holder for static helpers and cannot be
     * instantiated from outside.
     */
    private ProductUtils() {
    }

    /**
     * 获取基于deviceprofile配置的ui类型
     *
     * @param prodId 设备的productid
     * @return activityui类型
     */
    public static String getActivityType2(String prodId) {
        // A null or empty id returns "" before any lookup; "" is also the answer for every id
        // without an ArkUI-X UI type.
        if (TextUtils.isEmpty(prodId)) {
            return "";
        }
        // Products whose row has a router or mbb device type (061, 001 or 002) and the two health
        // service ids get "PART_ARKUIX" before any profile is read, so a profile uiType cannot
        // override them.
        if (isRouterMbbDevice(prodId)) {
            return "PART_ARKUIX";
        }
        if (isHealthService(prodId)) {
            return "PART_ARKUIX";
        }

        // Only ids without those overrides fall through to the profile; a missing profile yields
        // "".
        DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(prodId);
        if (deviceProfile == null) {
            return "";
        }
        String uiType = deviceProfile.getUiType2();
        // uiType is compared ignoring case and returned as the fixed upper-case literal, so
        // "arkuix" or "ArkUiX" both give "ARKUIX"; isArkUiXPluginDevice and
        // isPartArkUiXPluginDevice compare the result case-sensitively and rely on this spelling.
        if ("ARKUIX".equalsIgnoreCase(uiType)) {
            return "ARKUIX";
        }
        if ("PART_ARKUIX".equalsIgnoreCase(uiType)) {
            return "PART_ARKUIX";
        }
        // Any other uiType, including null, gives "".
        return "";
    }

    /**
     * 获取可用存储空间大小
     *
     * @return 可用存储空间大小(byte)
     */
    public static long getAvailableStorage() {
        // StatFs reads the filesystem that holds the data directory; getAvailableBytes counts
        // bytes available to applications, which can be less than the total free space.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return statFs.getAvailableBytes();
    }

    /**
     * 获取设备的localDeviceType
     *
     * @param prodId 设备的prodId
     * @return localDeviceType属性的值
     */
    public static String getLocalDeviceType(String prodId) {
        // "local_interconnect" is returned only when isInterconnectSupportLocalManager finds a
        // product row whose Bluetooth info has a non-empty bond-name regex; every other case,
        // including an empty id, gives "".
        if (isInterconnectSupportLocalManager(prodId)) {
            return "local_interconnect";
        }
        return "";
    }

    /**
     * 通过pluginTag获取bundleId
     *
     * @param pluginTag 插件路由表示
     * @return 返回值
     */
    public static String getReactBundleId(String pluginTag) {
        // A null or empty tag returns "" rather than echoing the tag back.
        if (TextUtils.isEmpty(pluginTag)) {
            return "";
        }
        // The profile is looked up by the tag itself; a profile with a non-empty bundle id wins,
        // otherwise the tag is returned as its own bundle id, so a tag with no profile comes back
        // unchanged.
        DeviceProfileConfig config = DeviceProfileManager.getDeviceProfile(pluginTag);
        if (config != null && !TextUtils.isEmpty(config.getBundleId())) {
            return config.getBundleId();
        }
        return pluginTag;
    }

    /**
     * 从proc/meminfo文件中获取到的单位是KB，需要转换成字节B，乘1024
     *
     * @return 单位是字节
     */
    public static long getTotalMemory() {
        // Stays 0 unless the whole parse succeeds; a failed read returns 0, which isRamLessThan8GB
        // then treats as below its limit.
        long totalMemorySize = 0;
        String totalMemorySizeStr = "";
        FileReader fileReader = null;
        BufferedReader bufferReader = null;
        try {
            fileReader = new FileReader(MEMORY_INFO);
            bufferReader = new BufferedReader(fileReader);
            // Only the first line is read; the method assumes it is the total-memory line with the
            // number in the second whitespace-separated field.
            totalMemorySizeStr = bufferReader.readLine();
            // Worked example: "MemTotal:   3900000 kB" splits into three fields, field 1 parses to
            // 3900000, and multiplying by KB_UNIT gives 3,993,600,000 bytes.
            String[] temStrArray = totalMemorySizeStr.split(MEMORY_SPLIT_SYMBOL);
            /**
             * 默认第二个字段为总内存值，单位为KB
             **/
            totalMemorySize = Long.parseLong(temStrArray[1]) * KB_UNIT;
            bufferReader.close();
        } catch (IOException | NumberFormatException e) {
            // An I/O failure or a non-numeric second field returns 0 from inside the catch; the
            // finally block still runs and closes both readers before the method actually returns.
            LogUtil4.error(TAG, "read file error");
            return 0;
        } finally {
            // Each reader is closed in its own try, so a failure closing one does not skip the
            // other, and a close failure is only logged without changing the returned value.
            if (bufferReader != null) {
                try {
                    bufferReader.close();
                } catch (IOException e) {
                    LogUtil4.error(TAG, "bufferReader close error");
                }
            }
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e) {
                    LogUtil4.error(TAG, "close file error");
                }
            }
        }
        // Reached only after a successful parse, returning the byte count computed above.
        return totalMemorySize;
    }

    /**
     * 判断设备是否有蓝牙网关属性
     *
     * @param productId 设备的productId
     * @return 如果有BLE网关属性:true;其他:false
     */
    public static boolean hasBleGatewayProperty(String productId) {
        // Empty or null ids return false without a database read.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // The product row supplies the type codes; a missing row is logged with the product id and
        // gives false.
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "hasBleGatewayProperty mainHelpEntity is null:" + productId);
            return false;
        }
        // True for device type A17 with any sub type, or for type A16 only when its sub device
        // type is 020; TextUtils.equals treats a null code as no match.
        return TextUtils.equals(mainHelpEntity.getDeviceTypeId(), "A17")
                || (TextUtils.equals(mainHelpEntity.getDeviceTypeId(), "A16")
                        && TextUtils.equals(mainHelpEntity.getSubDeviceTypeId(), "020"));
    }

    /**
     * 判断设备是否是配件依据pid判断
     *
     * @param productId 配件的productId
     * @return true 配件,false 非配件
     */
    public static boolean isAccessory(String productId) {
        // Empty ids are rejected first, so no branch below sees an empty string.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // The eyewear ids ZC01 and ZC02 are rejected before the plugin-tag shortcut and before any
        // row is read, so they never count as accessories whatever their row says.
        if (isEyeWearForAar(productId)) {
            return false;
        }
        // The accessory plugin tag itself counts as an accessory without a row lookup, so passing
        // back the tag that mapProductIdIfNeed returns still gives true.
        if (StringUtils5.equalsNullSafe(productId, "smartAudioPlugin")) {
            LogUtil4.infoWithFile(true, TAG, "isAccessory productId = " + productId);
            return true;
        }
        // Every remaining decision comes from the product row; a missing row means false.
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        String netConfigType = mainHelpEntity.getNetConfigType();
        // The whole netConfigType string is compared, not split tokens: "bleRegisterAccessory"
        // alone matches, while "bleRegisterAccessory|leBond" does not; both the accessory and the
        // eyewear registration types count here.
        if (TextUtils.equals(netConfigType, "bleRegisterAccessory")
                || TextUtils.equals(netConfigType, "bleRegisterEyeWear")) {
            return true;
        }
        String deviceTypeId = mainHelpEntity.getDeviceTypeId();
        // The device-type fallback applies only when IotHostManager reports the commercial cloud;
        // then type 082, 0AE or the eyewear type 084 makes the product an accessory.
        return IotHostManager.getInstance().isCommercialCloud() && isAccessoryDeviceByDeviceType(deviceTypeId);
    }

    /**
     * 判断设备（productId）是否为配件产品，如耳机等，依据deviceType判断
     *
     * @param deviceTypeId 设备类型id
     * @return true 配件，false 非配件
     */
    public static boolean isAccessoryDeviceByDeviceType(String deviceTypeId) {
        // Pure code comparison with no lookup: 082, 0AE, or 084 through
        // isEyeWearDeviceByDeviceType; null gives false.
        return TextUtils.equals(deviceTypeId, "082")
                || TextUtils.equals(deviceTypeId, "0AE")
                || isEyeWearDeviceByDeviceType(deviceTypeId);
    }

    /**
     * 判断设备是否是配件，需要进入配件界面
     *
     * @param productId 设备的productId
     * @return true是配件，需要进入配件UI界面；false不是配件
     */
    public static boolean isAccessoryForUi(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // Same eyewear-id rejection and plugin-tag shortcut as isAccessory, in the same order.
        if (isEyeWearForAar(productId)) {
            return false;
        }
        if (StringUtils5.equalsNullSafe(productId, "smartAudioPlugin")) {
            LogUtil4.infoWithFile(true, TAG, "isAccessoryForUi productId = smartAudioPlugin");
            return true;
        }
        // A missing row gives false, as in isAccessory.
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        String netConfigType = mainHelpEntity.getNetConfigType();
        // Unlike isAccessory, bleRegisterEyeWear is not accepted here, so eyewear registered that
        // way falls through to the device-type check.
        if (TextUtils.equals(netConfigType, "bleRegisterAccessory")) {
            return true;
        }
        String deviceTypeId = mainHelpEntity.getDeviceTypeId();
        // Type 084 is taken out of the commercial-cloud fallback, leaving only 082 and 0AE;
        // isEyeWearForUi accepts 084 instead, so one product does not satisfy both UI checks
        // through device type.
        return IotHostManager.getInstance().isCommercialCloud() && isAccessoryDeviceByDeviceType(deviceTypeId)
                && !isEyeWearDeviceByDeviceType(deviceTypeId);
    }

    /**
     * 判断设备配网类型中是否有代理激活类型
     *
     * @param prodId 设备的产品id
     * @return true 代理激活设备；false 非代理激活
     */
    public static boolean isAgentActiveDevice(String prodId) {
        // Empty ids are rejected without a lookup.
        if (TextUtils.isEmpty(prodId)) {
            return false;
        }
        // The product row is required; a missing row is logged and gives false.
        MainHelpEntity entity = DataBaseApi.getSingleDeviceTable(prodId);
        if (entity == null) {
            LogUtil4.warnWithFile(true, TAG, "isHiCarRegisterDevice mainHelpEntity is null:", prodId);
            return false;
        }
        // A null netConfigType cannot be split, so it returns false here.
        String netConfigType = entity.getNetConfigType();
        if (netConfigType == null) {
            return false;
        }
        // Tokens are matched whole: "agentActive|leBond" gives true, but a longer token that
        // merely contains agentActive does not.
        List<String> connectConfigType = Arrays.asList(netConfigType.split(VERTICAL_LINE));
        // Any one of four tokens qualifies: agentActive, bleAgentActive, fifthGUsbRegister or
        // directActivateCloud; bleStdAgentActive on its own does not.
        return connectConfigType.contains(WIFI_AGENT_ACTIVE_TYPE) || connectConfigType
                .contains("bleAgentActive") || connectConfigType.contains("fifthGUsbRegister")
                || connectConfigType.contains("directActivateCloud");
    }

    /**
     * 判断是否能用ArkUI-X插件打开，不能用ArkUI-X打开则返回false
     *
     * @param prodId 产品id
     * @return true-需要用ArkUI-X插件加载，false-不用ArkUI-X插件加载
     */
    public static boolean isArkUiXPluginDevice(String prodId) {
        // 判断产品id是否有效
        if (TextUtils.isEmpty(prodId)) {
            return false;
        }

        // 判断是否开启ArkUI-X特性
        boolean isSupport = CustCommUtil.isFeatureSupported("arkUIX");
        // Cheap configuration gates run before any profile or database access: the arkUIX feature
        // switch, then the global-region check, then AppEnvironment2.isSupported(); the first
        // false ends the check.
        if (!isSupport) {
            return false;
        }

        // 海外区域不支持ArkUI-X
        if (CustCommUtil.isGlobalRegion()) {
            return false;
        }

        // 判断是否支持ArkUI-X插件加载
        if (!AppEnvironment2.isSupported()) {
            return false;
        }

        // 判断ArkUI-X支持的平台
        if (isInvalidArkuiXPlatform(prodId)) {
            // isInvalidArkuiXPlatform rejects tablets and Android 9 or older, but lets the health
            // service ids through on those platforms.
            return false;
        }

        // 判断ArkUI-X 支持的CPU架构
        if (CpuArchUtil.is32BitArch()) {
            // 32-bit CPU architectures are rejected with no exception for any id, including the
            // health service.
            return false;
        }

        // The UI type comes from getActivityType2; "" covers a missing profile or an unrecognized
        // uiType.
        String activityType2 = getActivityType2(prodId);
        if (TextUtils.isEmpty(activityType2)) {
            return false;
        }

        // Anything other than the two exact ArkUI-X values is rejected.
        if (!TextUtils.equals(activityType2, "PART_ARKUIX") && !TextUtils
            .equals(activityType2, "ARKUIX")) {
            return false;
        }

        // A full ARKUIX type loads with ArkUI-X without looking at arkuixInfo.
        if (TextUtils.equals(activityType2, "ARKUIX")) {
            return true;
        } else {
            // 根据deviceprofile配置插件进行加载的时候，只判断带有Android字段的插件
            DeviceProfileConfig config = DeviceProfileManager.getDeviceProfile(prodId);
            if (config == null) {
                return true;
            } else if (TextUtils.isEmpty(config.getArkuixInfo())) {
                return true;
            } else if (!config.getArkuixInfo().contains("Android")) {
                return false;
            }
            return true;
        }
    }

    /**
     * 判断要连接的设备是否需要配对方式是否为leBond
     *
     * @param productId 设备productId
     * @return 如果是leBond: true; 其他:false
     */
    public static boolean isBleBondNetConfigType(String productId) {
        // Empty ids are rejected before the list check.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // Ids in DJI_DEVICE_LIST (2ABB and 2ABC) answer true before any database read, so they
        // need neither a row nor a leBond token.
        if (isDjiDevice(productId)) {
            return true;
        }
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        // A missing row or a null netConfigType gives false.
        String netConfigType = mainHelpEntity.getNetConfigType();
        if (netConfigType == null) {
            return false;
        }
        // Otherwise true only when leBond is one whole token of the pipe-separated value.
        List<String> connectConfigType = Arrays.asList(netConfigType.split(VERTICAL_LINE));
        return connectConfigType.contains(LE_BOND);
    }

    /**
     * 判断要连接的设备是否需要配网方式是否为蓝牙配网
     *
     * @param productId 设备的productId
     * @return 如果是蓝牙网络配网:true;其他:false
     */
    public static boolean isBleRegisterNetConfigType(String productId) {
        // Empty ids are rejected before any lookup.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        // Delegates to the entity overload, which looks for the exact bleRegister token;
        // bleRegisterAccessory does not match because tokens compare whole.
        return isBleRegisterNetConfigType(mainHelpEntity);
    }

    /**
     * 判断是否为蓝牙代理激活设备
     *
     * @param prodId 设备产品id
     * @return true 蓝牙代理激活设备；false 非蓝牙代理激活设备
     */
    public static boolean isBleStdAgentActiveDevice(String prodId) {
        // Empty ids are rejected without a lookup.
        if (TextUtils.isEmpty(prodId)) {
            return false;
        }
        // A missing row is logged with the id and gives false.
        MainHelpEntity entity = DataBaseApi.getSingleDeviceTable(prodId);
        if (entity == null) {
            LogUtil4.warnWithFile(true, TAG, "isBleStdAgentActiveDevice mainHelpEntity is null:", prodId);
            return false;
        }
        String netConfigType = entity.getNetConfigType();
        if (netConfigType == null) {
            return false;
        }
        // Unlike the token checks elsewhere, this tests the raw string by substring, so
        // bleStdAgentActive is found anywhere, including inside a longer token.
        return netConfigType.contains("bleStdAgentActive");
    }

    /**
     * 判断要连接的设备配对方式是否为brBond
     *
     * @param productId 设备productId
     * @return 如果是brBond: true; 其他:false
     */
    public static boolean isBrBondNetConfigType(String productId) {
        // Empty ids are rejected without a lookup.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        String netConfigType = mainHelpEntity.getNetConfigType();
        if (netConfigType == null) {
            return false;
        }
        // True only when brBond is one whole token; unlike isBleBondNetConfigType there is no id
        // shortcut.
        List<String> connectConfigType = Arrays.asList(netConfigType.split(VERTICAL_LINE));
        return connectConfigType.contains(BR_BOND);
    }

    /**
     * 是否为运营商音箱
     *
     * @param productId 设备的productId
     * @return 是运营商音箱：true;不是:false
     */
    public static boolean isCarrierSpeaker(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // Membership in ProdIdConstants.CARRIER_MOBILE_SPEAKER_LIST or one of two extra ids, 0071
        // and 004F; no database read.
        return ProdIdConstants.CARRIER_MOBILE_SPEAKER_LIST.contains(productId)
                || TextUtils.equals(productId, "0071")
                || TextUtils.equals(productId, "004F");
    }

    /**
     * 判断是否属于音频配件设备列表
     *
     * @param productId 设备的productId
     * @return true 属于，false 不属于
     */
    public static boolean isCm530Speaker(String productId) {
        // Set lookup over the four ids above; a null id returns false because the set holds no
        // null.
        return AUDIOACCESSORY_DEVICE_LIST.contains(productId);
    }

    /**
     * 判断是否是本人设备
     *
     * @param deviceEntity 设备信息
     * @return true 本人设备
     */
    public static boolean isDeviceOwner(AiLifeDeviceEntity deviceEntity) {
        // A null entity is logged and treated as not owned.
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "isDeviceOwner deviceEntity is invalid");
            return false;
        }
        // Only the exact role string "owner" counts; a null or different role gives false.
        return TextUtils.equals(deviceEntity.getRole(), "owner");
    }

    /**
     * 是否是叮叮拍智能车载支架
     *
     * @param productId 设备的productId
     * @return true 是，false 不是
     */
    public static boolean isDingDingPaiSmartCarMount(String productId) {
        // Exact match against 20MZ; null gives false.
        return TextUtils.equals(productId, DING_DING_PAI_SMART_CAR_COUNT);
    }

    /**
     * 直接激活云平台设备类型判断
     *
     * @param productId productId
     * @return true为直接激活云平台设备，false其他
     */
    public static boolean isDirectActivateCloudDevice(String productId) {
        // Empty ids are rejected before logging or lookup.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // Logs the id and, below, the raw netConfigType before they are checked.
        LogUtil4.infoWithFile(true, TAG, "HiLinkBle productId=", productId);
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        // A missing row or a null netConfigType gives false.
        String netConfigType = mainHelpEntity.getNetConfigType();
        LogUtil4.infoWithFile(true, TAG, "netConfig Type=", netConfigType);
        if (netConfigType == null) {
            return false;
        }
        // True when directActivateCloud is one whole token; isAgentActiveDevice and
        // isHiLinkBleDevice accept this same token.
        String[] netConfigTypes = netConfigType.split(VERTICAL_LINE);
        List<String> connectConfigType = Arrays.asList(netConfigTypes);
        return connectConfigType.contains("directActivateCloud");
    }

    /**
     * 判断要连接的设备是否在DJI设备列表中
     *
     * @param productId 设备productId
     * @return 如果在列表中: true; 其他:false
     */
    public static boolean isDjiDevice(String productId) {
        // Set lookup with no database read; isBleBondNetConfigType uses it as a shortcut.
        return DJI_DEVICE_LIST.contains(productId);
    }

    /**
     * 是否启用AiLifeCoreService
     *
     * @return boolean
     */
    public static boolean isEnableAiLifeCoreService() {
        // Returns the class flag, which starts true; the field is private and nothing in this
        // class assigns it.
        return sIsEnableAiLifeCoreService;
    }

    /**
     * 判断一个设备（通过pid判断）是否为眼镜设备
     *
     * @param productId 设备的产品id
     * @return true：是眼镜，false：不是眼镜
     */
    public static boolean isEyeWear(String productId) {
        // Empty ids give false.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // Only the fixed ids ZC01 and ZC02 count, with no database lookup; device type 084 is not
        // consulted here.
        if (isEyeWearForAar(productId)) {
            return true;
        }
        return false;
    }

    /**
     * 判断设备是否为眼镜（依据deviceType判断）
     *
     * @param deviceTypeId 设备类型编码
     * @return true 是，false 不是
     */
    private static boolean isEyeWearDeviceByDeviceType(String deviceTypeId) {
        // Code 084 is the eyewear type used by the accessory and UI checks.
        return TextUtils.equals(deviceTypeId, "084");
    }

    /**
     * Is eye wear for aar boolean.
     *
     * @param productId the product id
     * @return the boolean
     */
    private static boolean isEyeWearForAar(String productId) {
        // Fixed pair of ids; isAccessory, isAccessoryForUi and isEyeWearForUi reject these early,
        // while isEyeWear accepts them.
        return TextUtils.equals(productId, "ZC01")
                || TextUtils.equals(productId, "ZC02");
    }

    /**
     * 判断设备是否为眼镜，需要进入眼镜UI界面
     *
     * @param productId 设备的productId
     * @return true是眼镜，需要进入眼镜UI界面；false不是眼镜
     */
    public static boolean isEyeWearForUi(String productId) {
        // Empty ids give false.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // The two fixed eyewear ids return false here even though isEyeWear returns true for them.
        if (isEyeWearForAar(productId)) {
            return false;
        }
        // The product row is required; a missing row gives false.
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        String netConfigType = mainHelpEntity.getNetConfigType();
        // Whole-string comparison with bleRegisterEyeWear, so a value with extra pipe tokens does
        // not match.
        if (TextUtils.equals(netConfigType, "bleRegisterEyeWear")) {
            return true;
        }
        String deviceTypeId = mainHelpEntity.getDeviceTypeId();
        // Fallback: commercial cloud and device type 084.
        return IotHostManager.getInstance().isCommercialCloud() && isEyeWearDeviceByDeviceType(deviceTypeId);
    }

    /**
     * 判断设备是否为第五代手机壳设备
     *
     * @param aiLifeDeviceEntity aiLifeDeviceEntity
     * @return boolean
     */
    public static boolean isFifthGenPhoneCaseDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // A null entity or a null device info gives false.
        if (aiLifeDeviceEntity == null) {
            return false;
        }
        DeviceInfoEntity deviceInfoEntity = aiLifeDeviceEntity.getDeviceInfo();
        if (deviceInfoEntity == null) {
            return false;
        }
        // Both protType "10" and manu "ft6" must match exactly; a null in either field gives
        // false.
        return TextUtils.equals(deviceInfoEntity.getProtType(), "10")
                && TextUtils.equals(deviceInfoEntity.getManu(), "ft6");
    }

    /**
     * 判断设备在RN界面是否可见蓝牙开关
     *
     * @param productId 设备的productId
     * @return true 不可见，false 可见
     */
    public static boolean isForbiddenBluetoothSwitch(String productId) {
        // Plain list membership with no lookup.
        return ProdIdConstants.FORBIDDEN_BLUETOOTH_SWITCH_LIST.contains(productId);
    }

    /**
     * 判断是否为全屋音乐设备
     *
     * @param deviceType deviceType
     * @param pid pid
     * @return boolean
     */
    public static boolean isFullHouseMusicDevice(String deviceType, String pid) {
        // A null pid gives false even when the device type is A15.
        if (pid == null) {
            return false;
        }
        // Otherwise true for pid ZF0D or device type A15; either match alone is enough.
        return TextUtils.equals(pid, "ZF0D") || TextUtils.equals(deviceType, "A15");
    }

    /**
     * 是否是全屋音乐主机
     *
     * @param deviceTypeId - 设备的deviceTypeId
     * @return boolean  是否是主机设备
     */
    public static boolean isFullHouseMusicHost(String deviceTypeId) {
        // Empty codes give false.
        if (TextUtils.isEmpty(deviceTypeId)) {
            return false;
        }
        // Only device type A15 counts as a host.
        if (TextUtils.equals("A15", deviceTypeId)) {
            return true;
        }
        return false;
    }

    /**
     * 根据deviceId判断是否是全屋音乐主机
     *
     * @param deviceId - hilink的deviceId
     * @return boolean  是否是主机设备
     */
    public static boolean isFullHouseMusicHostDeviceByDeviceId(String deviceId) {
        // Empty device ids give false.
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        // Looks up the device info table by device id, not the product row, and reads its device
        // type.
        DeviceInfoTable devInfo = DataBaseApiBase.getSingleDevice(deviceId);
        if (devInfo == null) {
            return false;
        }

        // A15 decides the result, as in isFullHouseMusicHost.
        return isFullHouseMusicHost(devInfo.getDeviceType());
    }

    /**
     * 根据productId判断是否是全屋音乐主机
     *
     * @param productId - hilink的productId
     * @return boolean  是否是主机设备
     */
    public static boolean isFullHouseMusicHostDeviceByProdId(String productId) {
        // Empty ids give false.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // A missing product row gives false.
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        // The row's device type id must be A15.
        return isFullHouseMusicHost(mainHelpEntity.getDeviceTypeId());
    }

    /**
     * 根据设备平台判断是否为健康生态设备
     *
     * @param productId 设备productId
     * @return true:是健康生态设备
     */
    public static boolean isHealthEcoDevice(String productId) {
        // Empty ids give false.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // A missing product row gives false.
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        // Compares the row's platform with "healthEco"; a null platform gives false.
        return TextUtils.equals("healthEco", mainHelpEntity.getPlatform());
    }

    /**
     * 判断是否是healthService设备
     *
     * @param productId productId
     * @return true healthService设备
     */
    public static boolean isHealthService(String productId) {
        // Both the bare tag and its ARKUIX_-prefixed form match, so ids already mapped by
        // mapProductIdIfNeedByArkUiX are still recognized.
        return TextUtils.equals(productId, HEALTH_SERVICE) || TextUtils.equals(productId,
                "ARKUIX_healthService");
    }

    /**
     * 判断要连接的设备是否需要配网方式是否为车机配网
     *
     * @param productId 设备的productId
     * @return 如果是车机网络配网:true;其他:false
     */
    public static boolean isHiCarRegisterDevice(String productId) {
        // An empty id is logged and gives false.
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, "isHiCarRegisterDevice productId is null");
            return false;
        }
        // The product row is required even for the id shortcut below.
        MainHelpEntity entity = DataBaseApi.getSingleDeviceTable(productId);
        if (entity == null) {
            LogUtil4.warnWithFile(true, TAG, "isHiCarRegisterDevice mainHelpEntity is null:", productId);
            return false;
        }
        // The 2ABX shortcut is checked only after the row exists, so 2ABX without a row still
        // returns false.
        if (TextUtils.equals(productId, "2ABX")) {
            return true;
        }
        String netConfigType = entity.getNetConfigType();
        if (netConfigType == null) {
            return false;
        }
        // Otherwise true when hiCarBleRegister is one whole token.
        List<String> connectConfigType = Arrays.asList(netConfigType.split(VERTICAL_LINE));
        return connectConfigType.contains(HICAR_REGISTER_TYPE);
    }

    /**
     * 判断要连接的设备是否需要配网方式是否为HiLinkble V2设备
     *
     * @param prodId 设备的产品id
     * @return 如果是HiLinkble网络配网:true;其他:false
     */
    public static boolean isHiLinkBleConfigDevice(String prodId) {
        // Empty ids give false.
        if (TextUtils.isEmpty(prodId)) {
            return false;
        }
        // Logs the id and the raw netConfigType before they are checked.
        LogUtil4.infoWithFile(true, TAG, "HiLinkBle productId = ", prodId);
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(prodId);
        if (mainHelpEntity == null) {
            return false;
        }
        String netConfigType = mainHelpEntity.getNetConfigType();
        LogUtil4.infoWithFile(true, TAG, "netConfig Type=", netConfigType);
        // Null or empty netConfigType both give false.
        if (TextUtils.isEmpty(netConfigType)) {
            return false;
        }
        // True when hiLinkBleConfig is one whole token.
        List<String> connectConfigType = Arrays.asList(netConfigType.split(VERTICAL_LINE));
        return connectConfigType.contains("hiLinkBleConfig");
    }

    /**
     * 判断要连接的设备是否需要配网方式是否为HiLinkBle协议设备
     *
     * @param productId 设备的productId
     * @return 如果是HiLinkBle网络配网:true;其他:false
     */
    public static boolean isHiLinkBleDevice(String productId) {
        // Empty ids give false.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // Fetches the row so the overload can run the check on it.
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        // The overload intersects the tokens with BLE_NET_CONFIG_TYPE, so any of its seven
        // registration types qualifies.
        return isHiLinkBleDevice(mainHelpEntity, productId);
    }

    /**
     * 是否为hilinkble开放协议设备
     *
     * @param productId 设备的产品id
     * @return true:hilinkble开放协议设备
     */
    public static boolean isHiLinkBleOpenProtocolDevice(String productId) {
        // Empty ids give false.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // A missing row is logged with the id and gives false.
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "mainHelpEntity is null, productId: ", productId);
            return false;
        }
        // A null netConfigType is logged and gives false.
        String netConfigType = mainHelpEntity.getNetConfigType();
        if (netConfigType == null) {
            LogUtil4.warnWithFile(true, TAG, "netConfigType is invalid");
            return false;
        }
        // True when hiLinkBleOpenRegister is one whole token.
        List<String> connectConfigType = Arrays.asList(netConfigType.split(VERTICAL_LINE));
        return connectConfigType.contains("hiLinkBleOpenRegister");
    }

    /**
     * 判断要连接的设备是否需要配网方式是否为HiLinkBle注册设备
     *
     * @param productId 设备的产品id
     * @return 如果是HiLinkBle注册配网:true;其他:false
     */
    public static boolean isHiLinkBleRegisterDevice(String productId) {
        // Empty ids give false.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // Logs the id and netConfigType before checking.
        LogUtil4.infoWithFile(true, TAG, "HiLinkBle productId= ", productId);
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        String netConfigType = mainHelpEntity.getNetConfigType();
        LogUtil4.infoWithFile(true, TAG, "netConfigType= ", netConfigType);
        // A null netConfigType gives false.
        if (netConfigType == null) {
            return false;
        }
        // Exact hiLinkBleRegister token; hiLinkBleOpenRegister does not match it.
        List<String> connectConfigType = Arrays.asList(netConfigType.split(VERTICAL_LINE));
        return connectConfigType.contains("hiLinkBleRegister");
    }

    /**
     * 判断是否为hilinksle设备
     *
     * @param productId 产品id
     * @return boolean
     */
    public static boolean isHiLinkSleDevice(String productId) {
        // Empty ids give false.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // A missing row or a null deviceOption gives false.
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        String deviceOptionStr = mainHelpEntity.getDeviceOption();
        if (deviceOptionStr == null) {
            return false;
        }
        // Logs the id with the raw option string.
        LogUtil4.infoWithFile(true, TAG, "Device sle productId=" + productId + " option = ", deviceOptionStr);
        // deviceOption is split on pipes like netConfigType; the result is copied into a set only
        // for the membership test on supportSle.
        List<String> arrList = new ArrayList<>(Arrays.asList(deviceOptionStr.split(VERTICAL_LINE)));
        Set<String> deviceOps = new HashSet<>(arrList);
        return deviceOps.contains(DEV_OPTION_SUPPORT_SLE);
    }

    /**
     * 判断要连接的设备是否需要配网方式是否为HMS扫码用户认证设备
     *
     * @param productId 设备的产品id
     * @return 如果是HMS扫码用户认证网络配网:true;其他:false
     */
    public static boolean isHmsQrCodeAuthDevice(String productId) {
        // Empty ids give false.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // Logs the id and netConfigType before checking.
        LogUtil4.infoWithFile(true, TAG, "HiLinkBle productId=", productId);
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        String netConfigType = mainHelpEntity.getNetConfigType();
        LogUtil4.infoWithFile(true, TAG, "netConfigType =", netConfigType);
        // A null netConfigType gives false.
        if (netConfigType == null) {
            return false;
        }
        // True when deviceHmsQrCodeAuth is one whole token.
        List<String> connectConfigType = Arrays.asList(netConfigType.split(VERTICAL_LINE));
        return connectConfigType.contains("deviceHmsQrCodeAuth");
    }

    /**
     * 根据deviceType和prodId综合判断是否为看家设备
     *
     * @param entity entity
     * @return boolean
     */
    public static boolean isHomeVisionDevice(AiLifeDeviceEntity entity) {
        // A null entity gives false.
        if (entity == null) {
            return false;
        }
        // Delegates to the two-argument overload, which returns false when the entity's device
        // type is empty even for ids 003V or 0072.
        return isHomeVisionDevice(entity.getDeviceType(), entity.getProdId());
    }

    /**
     * 根据productId判断是否为厂商id为002的音箱
     *
     * @param productId 设备productId
     * @return true 是， false反向
     */
    public static boolean isHonorSpeaker(String productId) {
        // Empty ids give false.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // A missing row is logged with the id and gives false.
        MainHelpEntity helpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (helpEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "isHonorSpeaker mainHelpEntity is null:" + productId);
            return false;
        }
        // Delegates with the row's device type and manufacturer: true only for type 00A with
        // manufacturer 002.
        return isHonorSpeaker(helpEntity.getDeviceTypeId(), helpEntity.getManufacturerId());
    }

    /**
     * 判断设备插件tag是否为honorVisionPlugin
     *
     * @param productId productId
     * @return true 是
     */
    public static boolean isHonorVisionDevice(String productId) {
        // An empty id is logged and gives false.
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, "isHonorVisionDevice productId is null");
            return false;
        }
        // True only when a profile exists and its plugin tag equals "honorVisionPlugin"; no
        // product row is read.
        DeviceProfileConfig config = DeviceProfileManager.getDeviceProfile(productId);
        if (config != null && TextUtils.equals("honorVisionPlugin", config.getPluginTag())) {
            LogUtil4.infoWithFile(true, TAG, "is honorVision");
            return true;
        }
        return false;
    }

    /**
     * 设备总览单独插件处理，所有设备出在同一个插件里
     *
     * @param productId 插件productId
     * @return true是房屋总览插件；否则false；
     */
    public static boolean isHouseOverview(String productId) {
        // Exact plugin-tag match with no lookup; mapProductIdIfNeed returns such tags unchanged.
        return TextUtils.equals(productId, "houseOverviewPlugin");
    }

    /**
     * 3D房屋布局
     *
     * @param productId 插件productId
     * @return true是3D房屋布局插件；否则false；
     */
    public static boolean isHouseOverview3dLayout(String productId) {
        // Prefix match, so any tag that starts with "houseOverview3dLayout" counts.
        return !TextUtils.isEmpty(productId) && productId.startsWith("houseOverview3dLayout");
    }

    /**
     * 判断是否是蓝牙音箱
     *
     * @param productId 设备的productId
     * @return 是蓝牙音箱：true;不是:false
     */
    public static boolean isHwBleSpeaker(String productId) {
        // Empty ids give false.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // Membership in either of two ProdIdConstants lists; no database read.
        return ProdIdConstants.PHOENIX_OVERSEA_BT_LIST.contains(productId) || ProdIdConstants.BLE_SPEAKER_PRODUCT_LIST
                .contains(productId);
    }

    /**
     * 判断是否是打印机（类型A09，厂商001）
     *
     * @param mainHelpEntity 主数据库实体
     * @return 是返回 true, 否则false
     */
    public static boolean isHwPrinterDevice(MainHelpEntity mainHelpEntity) {
        // A null entity is logged and gives false.
        if (mainHelpEntity == null) {
            LogUtil4.infoWithFile(true, TAG, "mainHelpEntity is null");
            return false;
        }
        // Both the device type A09 and the manufacturer 001 must match.
        return TextUtils.equals(mainHelpEntity.getDeviceTypeId(), "A09")
                && TextUtils.equals(mainHelpEntity.getManufacturerId(), "001");
    }

    /**
     * 通过productId判断厂商id是否为001
     *
     * @param productId 设备productId
     * @return true 是， false反向
     */
    public static boolean isHwProduct(String productId) {
        // Empty ids give false.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // A missing row is logged and gives false.
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "isHwProduct mainHelpEntity is null:" + productId);
            return false;
        }
        // Only manufacturer id 001 counts; device type is ignored.
        return TextUtils.equals(mainHelpEntity.getManufacturerId(), "001");
    }

    /**
     * 是否是互联的配件或者眼镜
     *
     * @param productId 设备的pid
     * @return 如果是互联配件或者眼镜则返回true 否则返回false
     */
    public static boolean isInterconnectDevice(String productId) {
        // isAccessory is checked first, so accessories are found by the row lookup; the eyewear
        // ids, which isAccessory rejects, are caught by isEyeWear.
        return isAccessory(productId) || isEyeWear(productId);
    }

    /**
     * 获取设备是否支持localManager
     *
     * @param prodId 设备的产品id
     * @return true: 支持，false：不支持
     */
    public static boolean isInterconnectSupportLocalManager(String prodId) {
        // Empty ids give false.
        if (TextUtils.isEmpty(prodId)) {
            return false;
        }
        // A missing row or missing Bluetooth info gives false.
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(prodId);
        if (mainHelpEntity == null) {
            return false;
        }
        MainHelpEntity.BtDevInfo btDevInfo = mainHelpEntity.getBtDevInfo();
        if (btDevInfo == null) {
            return false;
        }

        // X0A4 is excluded only when the CustCommUtil cloud check is true; in other builds it
        // follows the regex rule below.
        if (isOverseaOnCloudSpeaker(prodId) && CustCommUtil.isHuaweiCloud()) {
            return false;
        }
        // 配置了蓝牙配对名称正则才支持
        return !TextUtils.isEmpty(btDevInfo.getBtBondNameRegex());
    }

    /**
     * 接口层对配件是否支持注册的判断
     *
     * @param deviceProdId 设备的产品id
     * @return true: 支持，false：不支持
     */
    public static boolean isInterconnectSupportRegister(String deviceProdId) {
        // When the CustCommUtil cloud check is true, registration is supported for every id
        // without further checks.
        boolean isHuaweiCloud = CustCommUtil.isHuaweiCloud();
        if (isHuaweiCloud) {
            return true;
        }
        // Otherwise all three must hold: the version check, a login state exactly equal to 1, and
        // isAccessory for the product.
        boolean isLogin = DataBaseApi.getHmsLoginState() == 1;
        boolean isHpmVersion = CustCommUtil.isHpmVersion();
        return isHpmVersion && isLogin && isAccessory(deviceProdId);
    }

    /**
     * 平板或Android 9及以下为不支持ArkUI-X的平台，健康服务除外
     *
     * @param prodId 产品id
     * @return true-不支持ArkUI-X平台，false-支持ArkUI-X平台
     */
    private static boolean isInvalidArkuiXPlatform(String prodId) {
        // Tablets and devices at API level 28 (Android 9) or below count as invalid platforms.
        boolean isInvalidPlatform = DensityUtils.isPad(AppGlobals.getAppContext()
            ) || Build.VERSION.SDK_INT <= Build.VERSION_CODES.P;
        // On valid platforms no id is rejected.
        if (!isInvalidPlatform) {
            return false;
        }

        // 健康服务插件在这些平台上也支持
        if (isHealthService(prodId)) {
            return false;
        }

        return true;
    }

    /**
     * 判断设备是否为kitfwk认证设备
     *
     * @param productId 设备的产品id
     * @return true 是，false不是
     */
    public static boolean isKitFwkDevice(String productId) {
        // Empty ids give false.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // A missing row or a null netConfigType gives false.
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        LogUtil4.infoWithFile(true, TAG, "isKitFwkDevice productId = ", productId);
        String netConfigType = mainHelpEntity.getNetConfigType();
        if (netConfigType == null) {
            return false;
        }

        // The tokens are placed in a set only for the membership test on kitfwk.
        List<String> arrList = new ArrayList<>(Arrays.asList(netConfigType.split(VERTICAL_LINE)));
        Set<String> netConfigTypes = new HashSet<>(arrList);
        return netConfigTypes.contains(KIT_FWK_AUTH_TYPE);
    }

    /**
     * 判断是否为会议plugin
     *
     * @param pluginTag 设备的插件tag
     * @return true 是会议plugin，false 不是
     */
    public static boolean isMeetimePlugin(String pluginTag) {
        // Empty tags give false.
        if (TextUtils.isEmpty(pluginTag)) {
            return false;
        }
        // Substring match, so any tag containing "meetimePlugin" counts.
        return pluginTag.contains("meetimePlugin");
    }

    /**
     * 判断是否是全屋音乐主机设备
     *
     * @param aiLifeDeviceEntity aiLifeDeviceEntity
     * @return boolean
     */
    public static boolean isMusicHostDevice(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // A null entity gives false.
        if (aiLifeDeviceEntity == null) {
            return false;
        }

        // Delegates with the entity's type and product id, so a null product id gives false even
        // for type A15.
        return isFullHouseMusicDevice(aiLifeDeviceEntity.getDeviceType(),
            aiLifeDeviceEntity.getProdId());
    }

    /**
     * 是否支持星闪
     *
     * @param productId 设备的productId
     * @return 未查询到deviceprofile或不支持返回false
     */
    public static boolean isNearLinkDevice(String productId) {
        // Empty ids give false.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }

        // The answer comes only from the profile; a missing profile is logged and gives false.
        DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfile(productId);
        if (deviceProfileConfig == null) {
            LogUtil4.warnWithFile(true, TAG, "isNearLinkRouter deviceProfileConfig is null:" + productId);
            return false;
        }
        // Returns the profile's near-link support flag; isRouterBluetoothGateway gives the same
        // answer for the same id.
        return deviceProfileConfig.isSupportNearLink();
    }

    /**
     * 是否是beta设备，需要特殊处理显示逻辑
     *
     * @param productId 设备的productId
     * @return true 是beta设备需要特殊处理的设备
     */
    public static boolean isNeedBetaDevice(String productId) {
        // Empty ids give false.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }

        // Two plugin tags qualify before any row lookup: the speaker tag exactly and any tag
        // containing "meetimePlugin".
        if (TextUtils.equals(productId, "smartSpeakerPlugin") || isMeetimePlugin(productId)) {
            return true;
        }
        // Every later check needs the product row; a missing row is logged and gives false.
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "isNeedBetaDevice mainHelpEntity is null:" + productId);
            return false;
        }
        String deviceType = mainHelpEntity.getDeviceTypeId();
        // The first matching category wins: smart speaker (00A with maker 001 or 002) or home
        // vision (03V-style ids or type 09C), then router or mbb types, accessory, storage A03,
        // type A0B, the printer rule, and finally a remote PC.
        if (isSmartSpeaker(deviceType, mainHelpEntity.getManufacturerId())
                || isHomeVisionDevice(deviceType, productId)) {
            return true;
        }
        if (isRouterMbbDeviceByType(deviceType)) {
            return true;
        }
        // isAccessory reads the same product row again.
        if (isAccessory(productId)) {
            return true;
        }
        if (isStorageDevice(deviceType)) {
            return true;
        }
        if ("A0B".equals(deviceType)) {
            return true;
        }
        if (isHwPrinterDevice(mainHelpEntity)) {
            return true;
        }
        // Uses the row's device id, so a row whose device id is T100 is excluded even with a PC
        // type.
        if (isRemotePcDevice(mainHelpEntity.getDeviceTypeId(), mainHelpEntity.getDeviceId())) {
            return true;
        }
        // No category matched.
        return false;
    }

    /**
     * 是否是HiLinkBle设备且不忽略配对
     *
     * @param productId 要连接的设备productId
     * @return 需要配对返回true；其他：false
     */
    public static boolean isNeedBond(String productId) {
        // Empty ids give false.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // A missing row or a null netConfigType gives false.
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        String netConfigType = mainHelpEntity.getNetConfigType();
        if (netConfigType == null) {
            return false;
        }
        // Worked example: "hiLinkBleConfig|ignoreBond" is a BLE registration type but carries
        // ignoreBond, so no bond is needed; "hiLinkBleConfig" alone needs one.
        Set<String> connectConfigType = new HashSet<>(Arrays.asList(netConfigType.split(VERTICAL_LINE)));
        return isHiLinkBleDevice(mainHelpEntity, productId) && !connectConfigType.contains(IGNORE_BOND);
    }

    /**
     * 有输入PIN码标记的产品，需要弹出输入PIN码框
     *
     * @param prodId 设备的ProductId
     * @return true 设备需要输入PIN码配网，false不需要
     */
    public static boolean isNeedInputPinCode(String prodId) {
        // Empty ids give false.
        if (TextUtils.isEmpty(prodId)) {
            return false;
        }
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(prodId);
        if (mainHelpEntity == null) {
            return false;
        }
        // Only a devicePin of exactly 1 means a PIN is required; 0 or any other value gives false.
        int devicePin = mainHelpEntity.getDevicePin();
        LogUtil4.infoWithFile(true, TAG, "isNeedInputPinCode productId = ", prodId, ", needInputPinCode: ",
                devicePin);
        return devicePin == 1;
    }

    /**
     * 判断设备是否需要保持蓝牙gatt连接
     *
     * @param productId 云平台下发的productId
     * @return bool true or false.
     */
    public static boolean isNeedKeepBleConnection(String productId) {
        // No empty-id guard: the id goes straight to the row lookup, and a missing row gives
        // false.
        MainHelpEntity entity = DataBaseApi.getSingleDeviceTable(productId);
        if (null == entity) {
            return false;
        }
        String deviceOption = entity.getDeviceOption();
        LogUtil4.infoWithFile(true, TAG, "deviceOption = ", deviceOption);
        // An empty or null option string is logged and gives false.
        if (TextUtils.isEmpty(deviceOption)) {
            LogUtil4.warnWithFile(true, TAG, "deviceOption is invalid");
            return false;
        }

        // Substring test on the raw string, so keepGatt is found anywhere, including inside a
        // longer token.
        return deviceOption.contains(KEEP_GATT);
    }

    /**
     * 判断要连接的设备是否需要配网方式是否为HiLinkBle1.0/2.0设备
     *
     * @param productId 设备的productId
     * @return 如果是HiLinkBle1.0/2.0设备:true;其他:false
     */
    public static boolean isNewHiLinkBleDevice(String productId) {
        // Empty ids give false.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // A missing row or a null netConfigType gives false.
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        LogUtil4.infoWithFile(true, TAG, "HiLinkBle productId = ", productId);
        String netConfigType = mainHelpEntity.getNetConfigType();
        if (netConfigType == null) {
            return false;
        }
        // The split result is copied into an ArrayList because the list from Arrays.asList is
        // fixed-size and retainAll would throw when it had to drop an element.
        List<String> connectConfigType = new ArrayList<>(Arrays.asList(netConfigType.split(VERTICAL_LINE)));
        // Keeps only tokens found in BLE_NET_CONFIG_TYPE: "leBond|hiLinkBleConfig" leaves
        // ["hiLinkBleConfig"], which is non-empty, so the result is true.
        connectConfigType.retainAll(BLE_NET_CONFIG_TYPE);
        return !connectConfigType.isEmpty();
    }

    /**
     * 是否为海外上云音箱
     *
     * @param productId 设备的productId
     * @return true 是， false反向
     */
    public static boolean isOverseaOnCloudSpeaker(String productId) {
        // Exact id match; isSupportSubProductId and isInterconnectSupportLocalManager give this id
        // special handling.
        return "X0A4".equals(productId);
    }

    /**
     * 判断该设备是否为海外区域音箱
     *
     * @param productId 设备id
     * @return 如果在海外音箱列表中，返回true; 否则，返回false
     */
    public static boolean isOverseaRegionSpeaker(String productId) {
        // An empty id is logged and gives false.
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, "isOverSeaSpeakerDevice productId empty");
            return false;
        }
        // List membership with no lookup.
        return ProdIdConstants.PHOENIX_OVERSEA_PRODUCT_LIST.contains(productId);
    }

    /**
     * 判断是否能用部分ArkUI-X打开，不能用ArkUI-X打开则返回false
     *
     * @param prodId 产品id
     * @return true-部分支持ArkUI-X，false-不支持ArkUI-X
     */
    public static boolean isPartArkUiXPluginDevice(String prodId) {
        // 判断产品id是否有效
        if (TextUtils.isEmpty(prodId)) {
            // Empty ids give false.
            return false;
        }

        // 判断是否支持ArkUI-X插件加载
        if (!AppEnvironment2.isSupported()) {
            // Only the environment support check applies here; the feature switch, region,
            // platform and CPU gates of isArkUiXPluginDevice are not run.
            return false;
        }
        // True only for the PART_ARKUIX type, which includes the router, mbb and health ids forced
        // by getActivityType2.
        return TextUtils.equals("PART_ARKUIX", getActivityType2(prodId));
    }

    /**
     * 判断是否为profile设备
     *
     * @param productId 设备的productId
     * @return true为profile文件设备，false反向
     */
    public static boolean isProfileDevice(String productId) {
        // Exact match with "local_profile"; no lookup.
        return TextUtils.equals(productId, "local_profile");
    }

    /**
     * 判断该设备RAM是否小于8GB
     *
     * @return 如果小于8GB返回 true,否则返回false
     */
    public static boolean isRamLessThan8GB() {
        // Because getTotalMemory returns 0 on failure, an unreadable memory file also makes this
        // true.
        boolean flag = getTotalMemory() < EIGHT_GB_LIMIT * GB_UNIT;
        LogUtil4.infoWithFile(true, TAG, "is device Ram less than 8GB: ", flag);
        return flag;
    }

    /**
     * 判断是否是PC主机
     *
     * @param deviceTypeId deviceTypeId
     * @param deviceId deviceId
     * @return boolean
     */
    public static boolean isRemotePcDevice(String deviceTypeId, String deviceId) {
        // T100不作为PC主机
        if (deviceTypeId == null) {
            // A null type gives false.
            return false;
        }
        // The type must be in PC_DEVICES (00C, 00B, A0C, A0D, A02), and the device id must not be
        // T100; a null device id passes that second test.
        return PC_DEVICES.contains(deviceTypeId) && !TextUtils.equals(deviceId, "T100");
    }

    /**
     * 是否是机器人设备
     *
     * @param deviceTypeId deviceTypeId
     * @return boolean
     */
    public static boolean isRobotDevice(String deviceTypeId) {
        // A null type gives false.
        if (deviceTypeId == null) {
            return false;
        }

        // Only Y200 counts.
        if (TextUtils.equals(deviceTypeId, "Y200")) {
            return true;
        }
        return false;
    }

    /**
     * 是否是路由器网关
     *
     * @param preId 设备的pid
     * @return 如果查询到数据库不是则返回为false
     */
    public static boolean isRouterBluetoothGateway(String preId) {
        // Empty ids give false.
        if (TextUtils.isEmpty(preId)) {
            return false;
        }

        // A missing profile is logged and gives false.
        DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfile(preId);
        if (deviceProfileConfig == null) {
            LogUtil4.warnWithFile(true, TAG, "isRouterBluetoothGateway:: deviceProfileConfig is null");
            return false;
        }
        // The result is the profile's near-link flag, the same value isNearLinkDevice returns.
        if (deviceProfileConfig.isSupportNearLink()) {
            return true;
        }
        return false;
    }

    /**
     * 是否是路由器
     *
     * @param productId 设备的pid
     * @return 如果查询到数据库不是路由器设备返回为false
     */
    public static boolean isRouterDevice(String productId) {
        // Empty ids give false.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // A missing row gives false.
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        // Only type 001; isRouterMbbDeviceByType also accepts 061 and 002.
        return "001".equals(mainHelpEntity.getDeviceTypeId());
    }

    /**
     * 判断是否是路由器或者mbb
     *
     * @param productId productId
     * @return boolean
     */
    public static boolean isRouterMbbDevice(String productId) {
        // Empty ids give false.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // A missing row gives false.
        MainHelpEntity entity = DataBaseApi.getSingleDeviceTable(productId);
        if (entity == null) {
            return false;
        }
        return isRouterMbbDeviceByType(entity.getDeviceTypeId());
    }

    /**
     * 判断是否是路由器或者mbb
     *
     * @param deviceTypeId deviceTypeId
     * @return boolean
     */
    public static boolean isRouterMbbDeviceByType(String deviceTypeId) {
        // Accepts 061, 001 or 002; null gives false.
        return "061".equals(deviceTypeId) || "001"
                .equals(deviceTypeId) || "002".equals(deviceTypeId);
    }

    /**
     * 判断是否是Saga手表
     *
     * @param productId 设备的productId
     * @return True 是。false反向
     */
    public static boolean isSagaWatch(String productId) {
        // Empty ids give false.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // Exact match with M0B5.
        return TextUtils.equals(productId, "M0B5");
    }

    /**
     * 通过pid判断设备类型是否为A0B
     *
     * @param productId the product id
     * @return true 是，false 不是
     */
    public static boolean isSmartLook(String productId) {
        // Empty ids give false.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // A missing row gives false.
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        // True only for device type A0B; mapProductIdIfNeedByArkUiX maps such products to the lock
        // plugin id.
        return TextUtils.equals(mainHelpEntity.getDeviceTypeId(), "A0B");
    }

    /**
     * 智能机器人
     *
     * @param deviceType 设备类型
     * @param prodId     厂商id
     * @return 是否为智能机器人
     */
    public static boolean isSmartRobot(String deviceType, String prodId) {
        // Either argument empty gives false.
        if (TextUtils.isEmpty(deviceType) || TextUtils.isEmpty(prodId)) {
            return false;
        }
        // The device type must be A23.
        if (!TextUtils.equals(deviceType, "A23")) {
            return false;
        }
        // The second argument must then be 001 or 002; each outcome is logged.
        if (TextUtils.equals(prodId, "001") || TextUtils.equals(prodId, "002")) {
            LogUtil4.infoWithFile(true, TAG, "is SmartRobot");
            return true;
        }
        LogUtil4.infoWithFile(true, TAG, "is not SmartRobot");
        return false;
    }

    /**
     * 是否是智能音箱设备
     *
     * @param productId 设备的productId
     * @return True 智能音箱设备。false 反向
     */
    public static boolean isSmartSpeaker(String productId) {
        // Empty ids give false.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // The speaker plugin tag itself counts without a row lookup.
        if (TextUtils.equals(productId, "smartSpeakerPlugin")) {
            return true;
        }
        // A missing row is logged and gives false.
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "isSmartSpeaker mainHelpEntity is null:" + productId);
            return false;
        }
        // Delegates with the row's type and manufacturer.
        return isSmartSpeaker(mainHelpEntity.getDeviceTypeId(), mainHelpEntity.getManufacturerId());
    }

    /**
     * 是否是智能音箱设备
     *
     * @param deviceTable deviceTable
     * @return True 智能音箱设备。false 反向
     */
    public static boolean isSmartSpeakerByDeviceTable(DeviceInfoTable deviceTable) {
        // A null table gives false.
        if (deviceTable == null) {
            return false;
        }
        // The type is checked before the device info JSON is parsed, so non-speaker rows are never
        // parsed.
        if (!TextUtils.equals(deviceTable.getDeviceType(), "00A")) {
            return false;
        }
        // The parsed entity and its device info must both be present; otherwise false.
        AiLifeDeviceEntity aiLifeDeviceEntity = FastJsonUtils2.parseObjectOfClass(deviceTable.getDeviceInfo(), AiLifeDeviceEntity.class);
        if (aiLifeDeviceEntity == null || aiLifeDeviceEntity.getDeviceInfo() == null) {
            return false;
        }
        // The table's type is already 00A here, so only the manufacturer 001 or 002 decides.
        return isSmartSpeaker(deviceTable.getDeviceType(), aiLifeDeviceEntity.getDeviceInfo().getManu());
    }

    /**
     * 根据deviceType和prodId综合判断是否为看家设备
     *
     * @param deviceType deviceType
     * @param prodId     prodId
     * @return boolean
     */
    public static boolean isHomeVisionDevice(String deviceType, String prodId) {
        // An empty device type gives false before the id is checked, so 003V or 0072 with no type
        // is rejected here, unlike the one-argument overload.
        if (TextUtils.isEmpty(deviceType)) {
            return false;
        }
        // Otherwise the id 003V, the id 0072 or the type 09C qualifies.
        return TextUtils.equals(prodId, "003V") || TextUtils.equals(prodId,
                "0072") || TextUtils.equals(deviceType, "09C");
    }

    /**
     * 是否是智能音箱设备
     *
     * @param deviceTypeId   设备的deviceType
     * @param manufacturerId 设备的设备厂商
     * @return True 智能音箱设备。false 反向
     */
    public static boolean isSmartSpeaker(String deviceTypeId, String manufacturerId) {
        // Either code empty is logged and gives false.
        if (TextUtils.isEmpty(deviceTypeId) || TextUtils.isEmpty(manufacturerId)) {
            LogUtil4.warnWithFile(true, TAG, "deviceTypeId or manufacturerId is null");
            return false;
        }
        // 音箱设备类型
        if (!TextUtils.equals(deviceTypeId, "00A")) {
            // Only type 00A is a speaker.
            return false;
        }

        // 厂商判断
        if (TextUtils.equals(manufacturerId, "001")
                || TextUtils.equals(manufacturerId, "002")) {
            return true;
        }
        return false;
    }

    /**
     * 是否是存储设备
     *
     * @param deviceTypeId 设备的deviceType
     * @return true 存储设备，false反向
     */
    public static boolean isStorageDevice(String deviceTypeId) {
        // Empty codes give false.
        if (TextUtils.isEmpty(deviceTypeId)) {
            return false;
        }
        // Only A03.
        return TextUtils.equals(deviceTypeId, STORAGE_DEVICE_TYPE_ID);
    }

    /**
     * 判断产品id是否是rn插件
     *
     * @param productId 设备的productId
     * @return 是否是rn插件，是：true;不是:false
     */
    public static boolean isSupportReact(String productId) {
        // Empty ids give false.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // "contentMusic" is an RN plugin without any lookup.
        if (TextUtils.equals(productId, "contentMusic")) {
            return true;
        }
        String uiType = "";
        // A non-empty row uiType decides alone: "RN" gives true and any other value gives false
        // without consulting the profile.
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity != null) {
            uiType = mainHelpEntity.getUiType();
        }
        if (!TextUtils.isEmpty(uiType)) {
            return TextUtils.equals(uiType, "RN");
        }
        // Only when the row is missing or its uiType is empty does the profile uiType decide; no
        // profile gives false.
        DeviceProfileConfig config = DeviceProfileManager.getDeviceProfile(productId);
        if (config == null) {
            return false;
        }
        return TextUtils.equals(config.getUiType(), "RN");
    }

    /**
     * 判断要连接的设备是否需要配网方式是否为跳过wifi配网
     *
     * @param productId 设备的productId
     * @return 如果是skipWifiNetConfig:true;其他:false
     */
    public static boolean isSupportSkipWifiNetConfigType(String productId) {
        // Empty ids give false.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // A missing row or a null netConfigType gives false.
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return false;
        }
        String netConfigType = mainHelpEntity.getNetConfigType();
        if (netConfigType == null) {
            return false;
        }
        List<String> connectConfigType = Arrays.asList(netConfigType.split(VERTICAL_LINE));
        // True for a skipWifi token, or when bleStdAgentActive and needWifi are both present:
        // "bleStdAgentActive|needWifi" qualifies, "bleStdAgentActive" alone does not.
        return connectConfigType.contains("skipWifi")
                || (connectConfigType.contains("bleStdAgentActive") && connectConfigType.contains("needWifi"));
    }

    /**
     * 设备是否支持子品id(音箱+配件)
     * 通过主数据库里面的子品id判断设备是否支持此功能。
     *
     * @param productId 设备的pid
     * @return 支持子品id返回true，不支持返回false
     */
    public static boolean isSupportSubProductId(String productId) {
        // An empty id is logged and gives false.
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, "isSupportSubProductId productId empty");
            return false;
        }

        // X0A4 is supported before any other check, even without a product row.
        if (isOverseaOnCloudSpeaker(productId)) {
            return true;
        }

        // When the CustCommUtil cloud check is false, the product must be an oversea region
        // speaker or an accessory to continue.
        if (!CustCommUtil.isHuaweiCloud() && !isOverseaRegionSpeaker(productId) && !isAccessory(productId)) {
            LogUtil4.warnWithFile(true, TAG, "isSupportSubProductId not supported region: " + productId);
            return false;
        }

        // A missing row is logged and gives false.
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "isSupportSubProductId mainHelpEntity is null:" + productId);
            return false;
        }
        List<String> subProdIds = mainHelpEntity.getSubProdIds();
        // Supported only when the row lists at least one sub product id; a null or empty list
        // gives false.
        return subProdIds != null && !subProdIds.isEmpty();
    }

    /**
     * 是否是三方云蓝牙开放协议设备
     *
     * @param productId 设备的产品id
     * @return true:hilinkble三方云开放协议设备
     */
    public static boolean isThirdCloudBleConfig(String productId) {
        // Empty ids give false.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // A missing row or an empty netConfigType gives false.
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            return false;
        }

        String netConfigType = mainHelpEntity.getNetConfigType();
        if (TextUtils.isEmpty(netConfigType)) {
            return false;
        }

        // True when thirdCloudBleConfig is one whole token.
        List<String> connectConfigType = new ArrayList<>(Arrays.asList(netConfigType.split(VERTICAL_LINE)));
        return connectConfigType.contains("thirdCloudBleConfig");
    }

    /**
     * 是否使用设备默认封面
     *
     * @param productId 设备productId
     * @return true 使用默认封面， false反向
     */
    public static boolean isUseDefaultIcon(String productId) {
        // List membership with no lookup.
        return ProdIdConstants.MULTI_COLOR_SPEAKER_LIST.contains(productId);
    }

    /**
     * 验证subproductId是否合法
     * 配件的子品id非空即合法，其他设备的子品id不能为默认值
     *
     * @param productId    设备的pid
     * @param subProductId 子品id
     * @return true 合法，false不合法
     */
    public static boolean isValidSubProductId(String productId, String subProductId) {
        // An empty sub id is always invalid, for accessories too.
        if (TextUtils.isEmpty(subProductId)) {
            LogUtil4.warnWithFile(true, TAG, "isSubProductId empty subProductId");
            return false;
        }

        // Accessories accept any non-empty sub id.
        if (isAccessory(productId)) {
            return true;
        }

        // Other products reject the default "00": with a non-accessory id, "00" gives false and
        // "01" gives true.
        if (TextUtils.equals(subProductId, BLE_DEFAULT_SUB_PRODUCT_ID)) {
            return false;
        }

        return true;
    }

    /**
     * 判断是否为语音面板
     *
     * @param deviceType 设备类型
     * @return true是语音面板，false否
     */
    public static boolean isVoicePanel(String deviceType) {
        // Empty types give false.
        if (TextUtils.isEmpty(deviceType)) {
            return false;
        }
        // Only 349.
        return TextUtils.equals(deviceType, "349");
    }

    /**
     * 通过pid判断是否是语音面板设备类型
     *
     * @param productId 设备的产品id
     * @return true:是语音面板设备，false:不是语音面板设备
     */
    public static boolean isVoicePanelWithPid(String productId) {
        // No empty-id guard; a missing row gives false.
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity != null) {
            // The row's type must be 349.
            return isVoicePanel(mainHelpEntity.getDeviceTypeId());
        }
        return false;
    }

    /**
     * 需要将productId重新映射为插件tag的场景
     *
     * @param prodId 设备的productId
     * @return 需要重新映射的场景：返回相应的插件tag；否则返回原来的productId
     */
    public static String mapProductIdIfNeed(String prodId) {
        // These two plugin tags are returned unchanged before any lookup.
        if (TextUtils.equals(prodId, "meetimePlugin") || TextUtils.equals(prodId,
                "smartlockPlugin")) {
            return prodId;
        }
        // House overview tags, exact or with the 3D-layout prefix, are also kept as they are.
        if (isHouseOverview(prodId)) {
            return prodId;
        }
        if (isHouseOverview3dLayout(prodId)) {
            return prodId;
        }
        // The order decides when a product fits several groups: router or mbb, then smart speaker,
        // then home vision, then accessory; each check does its own row lookup.
        if (isRouterMbbDevice(prodId)) {
            return ProductUtils.ROUTER_MBB_MAP_PRODUCT_ID;
        }
        if (isSmartSpeaker(prodId)) {
            return "smartSpeakerPlugin";
        }
        if (isHomeVisionDevice(prodId)) {
            return "homeVisionPlugin";
        }
        // Accessories, including the accessory plugin tag itself, map to the audio accessory
        // plugin.
        if (isAccessory(prodId)) {
            return "smartAudioPlugin";
        }
        // Otherwise the profile's plugin tag is used when present.
        String pluginTag = null;
        DeviceProfileConfig config = DeviceProfileManager.getDeviceProfile(prodId);
        if (config != null) {
            pluginTag = config.getPluginTag();
        }

        // An id with no profile or an empty tag maps to itself: a product whose profile tag is
        // "xPlugin" gives "xPlugin", one with no profile gives its own id.
        return TextUtils.isEmpty(pluginTag) ? prodId : pluginTag;
    }

    /**
     * ARKUIX_Product Id
     *
     * @param productId 原始产品id
     * @return 需要重新映射的productId
     */
    public static String mapProductIdIfNeedByArkUiX(String productId) {
        // A null id is returned as null.
        if (productId == null) {
            return productId;
        }

        // An already prefixed id is returned unchanged, so mapping twice gives the same result.
        if (productId.startsWith("ARKUIX_")) {
            return productId;
        }
        
        // Router or mbb rows map to "ARKUIX_router".
        if (isRouterMbbDevice(productId)) {
            return "ARKUIX_" + ProductUtils.ROUTER_MBB_MAP_ARKUI_X_PRODUCT_ID;
        }
        
        // Health service ids map to "ARKUIX_healthService".
        if (isHealthService(productId)) {
            return "ARKUIX_" + HEALTH_SERVICE;
        }

        // Products with device type A0B map to "ARKUIX_smartLockPlugin".
        if (isSmartLook(productId)) {
            return "ARKUIX_" + SMART_LOCK_PRODUCT_ID;
        }

        // Otherwise the profile's plugin tag is prefixed when present, and the product id is
        // prefixed when it is not.
        String pluginTag = null;
        DeviceProfileConfig config = DeviceProfileManager.getDeviceProfile(productId);
        if (config != null) {
            pluginTag = config.getPluginTag();
            LogUtil4.infoWithFile(true, TAG, "mapProductIdIfNeedByArkUiX, pluginTag: ", pluginTag);
        }

        if (!TextUtils.isEmpty(pluginTag)) {
            return ARKUI_X + pluginTag;
        }

        // productId兜底返回
        return ARKUI_X + productId;
    }

    /**
     * 根据productId判断是否为看家设备
     *
     * @param productId productId
     * @return boolean
     */
    public static boolean isHomeVisionDevice(String productId) {
        // 003V and 0072 qualify without a row lookup, unlike the two-argument overload, which
        // first needs a non-empty type.
        if (TextUtils.equals(productId, "003V") || TextUtils.equals(productId,
                "0072")) {
            return true;
        }
        // A missing row is logged and gives false.
        MainHelpEntity mainHelpEntity = DataBaseApi.getSingleDeviceTable(productId);
        if (mainHelpEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "isHomeVisionDevice mainHelpEntity is null:", productId);
            return false;
        }
        // The row's type must be 09C.
        return TextUtils.equals(mainHelpEntity.getDeviceTypeId(), "09C");
    }

    /**
     * 判断配网方式是否为蓝牙注册
     *
     * @param mainHelpEntity 主数据库实体
     * @return boolean
     */
    public static boolean isBleRegisterNetConfigType(MainHelpEntity mainHelpEntity) {
        // A null entity or a null netConfigType gives false.
        if (mainHelpEntity == null) {
            return false;
        }
        String netConfigType = mainHelpEntity.getNetConfigType();
        if (netConfigType == null) {
            return false;
        }
        // Exact bleRegister token; "bleRegister|leBond" gives true, "bleRegisterAccessory" does
        // not.
        List<String> connectConfigType = Arrays.asList(netConfigType.split(VERTICAL_LINE));
        return connectConfigType.contains("bleRegister");
    }

    /**
     * 判断配网方式是否为HiLinkBle协议
     *
     * @param mainHelpEntity 主数据库实体
     * @param productId 设备的productId
     * @return boolean
     */
    public static boolean isHiLinkBleDevice(MainHelpEntity mainHelpEntity, String productId) {
        // The id is checked before the entity and logged even when the entity is null.
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        LogUtil4.infoWithFile(true, TAG, "HiLinkBle productId = ", productId);
        if (mainHelpEntity == null) {
            return false;
        }
        String netConfigType = mainHelpEntity.getNetConfigType();
        if (netConfigType == null) {
            return false;
        }
        // Copied into an ArrayList because the fixed-size Arrays.asList list cannot have elements
        // removed by retainAll.
        List<String> connectConfigType = new ArrayList<>(Arrays.asList(netConfigType.split(VERTICAL_LINE)));
        // Any overlap with the seven BLE registration types gives true.
        connectConfigType.retainAll(BLE_NET_CONFIG_TYPE);
        return !connectConfigType.isEmpty();
    }

    /**
     * 根据设备类型和厂商id判断是否为厂商id为002的音箱
     *
     * @param deviceTypeId deviceTypeId
     * @param manufacturerId manufacturerId
     * @return boolean
     */
    public static boolean isHonorSpeaker(String deviceTypeId, String manufacturerId) {
        // Either code empty gives false.
        if (TextUtils.isEmpty(deviceTypeId) || TextUtils.isEmpty(manufacturerId)) {
            return false;
        }
        // 音箱设备类型
        if (!TextUtils.equals(deviceTypeId, "00A")) {
            // Only type 00A is a speaker.
            return false;
        }
        // 厂商判断
        if (TextUtils.equals(manufacturerId, "002")) {
            LogUtil4.infoWithFile(true, TAG, "is Honor Speaker");
            return true;
        }
        LogUtil4.infoWithFile(true, TAG, "is not Honor Speaker");
        return false;
    }

    /**
     * 是否是智能音箱设备
     *
     * @param aiLifeDeviceEntity 主机设备
     * @return True 智能音箱设备。false 反向
     */
    public static boolean isSmartSpeaker(AiLifeDeviceEntity aiLifeDeviceEntity) {
        // A null entity gives false.
        if (aiLifeDeviceEntity == null) {
            return false;
        }
        String deviceType = aiLifeDeviceEntity.getDeviceType();
        String manu = null;
        // Null device info gives false before the type is examined.
        if (null == aiLifeDeviceEntity.getDeviceInfo()) {
            return false;
        }

        manu = aiLifeDeviceEntity.getDeviceInfo().getManu();
        // With both type and manufacturer present, the two-argument overload decides.
        if (deviceType != null && manu != null) {
            return isSmartSpeaker(deviceType, manu);

        } else {
            // If either is missing, type 00A counts as a speaker only when the CustCommUtil cloud
            // check is false: a null manufacturer with 00A gives true in that case and false
            // otherwise.
            if (TextUtils.equals(deviceType, "00A")
                    && !CustCommUtil.isHuaweiCloud()) {
                return true;
            }

            return false;
        }
    }

    /**
     * 判断是否为智能音箱
     *
     * @param dbInfo dbinfo
     * @return true,false
     */
    public static boolean isSmartSpeaker(DeviceInfoTable dbInfo) {
        // A null table gives false.
        if (dbInfo == null) {
            return false;
        }

        String info = dbInfo.getDeviceInfo();
        // An empty device info string gives false without parsing.
        if (TextUtils.isEmpty(info)) {
            return false;
        }
        // The parsed entity goes to the entity overload, which returns false when it is null.
        AiLifeDeviceEntity device = FastJsonUtils2.parseObjectOfClass(info, AiLifeDeviceEntity.class);

        return isSmartSpeaker(device);
    }

}
