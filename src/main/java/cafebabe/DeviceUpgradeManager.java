/*
 * Builds, filters and annotates lists of device upgrade items, keeps upgrade flags, dates and
 * version codes as strings in DataBaseApi internal storage, and checks router and MBB devices one
 * at a time for a new version. A home device query passes through filterHilinkOtaDevices and then
 * obtainUpgradeItem or buildAutoCheckUpgradeItem, which use parseServices to read upgrade service
 * JSON into an UpgradeInfo and copy it onto a DeviceUpgradeItem; gateway items then gain
 * per-product summary items for their sub devices. The router and MBB checks are chains of
 * response callbacks: each handler either reports result 1 to the DeviceUpgradeCallback, re-polls
 * later on the main-looper handler, or moves on to the list position it was given, reporting 0
 * once the list runs out. The static mbbCheckCount is shared by all MBB status polls and caps
 * them. The auto-upgrade support map is loaded lazily from shared preferences under LOCK and
 * written back whole on each change.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilinkcomp.common.lib.proxy.MbbLoginParameters;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.iotplatform.security.common.util.FuzzyUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.DeviceUpgradeItem;
import com.huawei.smarthome.common.entity.entity.model.device.SoftwareUpgradeItem;
import com.huawei.smarthome.common.entity.entity.model.enums.UpgradeDeviceType;
import com.huawei.smarthome.common.entity.entity.model.home.ProfileAutoUpdateEntityModel;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.lib.constants.Constants;
import com.huawei.smarthome.hilink.entity.entity.model.HiLinkOnlineUpdateStatusOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateCheckNewVersionIEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateStatusOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpgInputEntityModel;
import com.huawei.smarthome.homeservice.R;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.smarthome.homeservice.model.DevNewVersionInfo;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * device up manager
 * 设备升级相关
 *
 */
public class DeviceUpgradeManager {
    /**
     * 不展示升级的产品Id
     */
    public static final List<String> HIDDEN_PRODUCT_IDS = Arrays.asList(
            "163Q"
            , "164A"
            , "164B"
    );

    /**
     * Battery threshold that getBatteryThreshold returns for every device type except "A10";
     * hasLowBattery treats a level strictly below it as low, so a reported level of exactly 20 is
     * not low.
     */
    private static final int DEFAULT_BATTERY_LEVEL = 20;
    /**
     * Threshold returned only for device type "A10": with it a level of 39 counts as low while 40
     * does not.
     */
    private static final int A10_DEFAULT_BATTERY_LEVEL = 40;
    /**
     * Monitor held by setDeviceAutoUpgradeSupport and isDeviceAutoUpgradeSupported around their
     * load-then-write and load-then-read steps, so a write and its persisting to preferences
     * happen as one step for readers going through these methods.
     */
    public static final Object LOCK = new Object();
    public static final String TAG = DeviceUpgradeManager.class.getSimpleName();

    /**
     * Internal-storage key for the newest known app version code as a decimal string;
     * setCheckAppNewVersionCode writes it, and hasNewAppVersion rewrites it with the installed
     * code once the installed app has caught up.
     */
    private static final String KEY_APP_NEW_VERSION_CODE = "KEY_APP_NEW_VERSION_CODE";

    /**
     * Key for the device new-version flag, stored as the string "true" or "false";
     * hasDeviceNewVersion reads any other value, including a missing one, as false.
     */
    private static final String KEY_DEVICE_HAS_NEW_VERSION = "KEY_DEVICE_HAS_NEW_VERSION";

    /**
     * Key for the flag written by setHiLinkSvcHasNewVersion, both directly and from
     * updateHasNewVersionFlags, and read by hasHiLinkSvcNewVersion.
     */
    private static final String KEY_HILINKSVC_HAS_NEW_VERSION = "KEY_HILINKSVC_HAS_NEW_VERSION";

    /**
     * Key for the plugin new-version flag; updateHasNewVersionFlags writes "true" here for any
     * item of type 3.
     */
    private static final String KEY_PLUGIN_HAS_NEW_VERSION = "KEY_PLUGIN_HAS_NEW_VERSION";

    /**
     * Key for the yyyyMMdd date of the last automatic device check; comparing it with today's
     * formatted date is what limits that check to once per calendar day.
     */
    private static final String KEY_DEVICE_AUTO_CHECK_DAY = "KEY_DEVICE_AUTO_CHECK_DAY";
    /**
     * Router counterpart of the device check day, kept under its own key so the device and router
     * checks record their days independently.
     */
    private static final String KEY_ROUTER_AUTO_CHECK_DAY = "KEY_ROUTER_AUTO_CHECK_DAY";
    /**
     * Key for the last router profile upgrade status as JSON, or an empty string once cleared,
     * which getLocalProfileUpgradeStatus turns back into null.
     */
    private static final String KEY_ROUTER_UPGRADE_STATUS = "KEY_ROUTER_UPGRADE_STATUS";
    /**
     * Pattern with only year, month and day, so any two instants on the same local calendar day
     * format to the same eight-digit string.
     */
    private static final String DATE_FORMAT_STRING = "yyyyMMdd";

    /**
     * Date formatter for date
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat(DATE_FORMAT_STRING, Locale.ENGLISH);

    /**
     * Key for the last automatic upgrade check time as a decimal long string;
     * getLastAutoUpgradeCheckTime yields -1 when it is missing or not a number.
     */
    private static final String LAST_AUTO_DEVICE_UPGRADE_TIME = "last_auto_device_upgrade_time";

    /**
     * Preferences key under which deviceAutoUpgradeSupportMap is saved as a JSON object mapping
     * product ID to a boolean.
     */
    private static final String DEVICE_AUTO_UPGRADE_SUPPORT_MAP = "deviceautoupgradesupport";

    /**
     * Delay in milliseconds before each MBB status re-poll and before the status query that
     * follows a check-new-version or one-key upgrade request.
     */
    private static final int DELAY_MILLIS = 3000;

    /**
     * Handler bound to the main looper, so every delayed retry posted through getMainHandler runs
     * on the main thread, whatever thread delivered the response that scheduled it.
     */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Counter shared by checkMbbOnlineUpdateStatus and checkMbbOneKeyUpdateStatus; each call adds
     * one and a value above 5 stops polling the current device. It is reset to 0 only just before
     * the delayed query that follows a check or upgrade request, so plain re-polls on states 16,
     * 10 or 11 draw on the same budget. Being static, it is shared by every chain running at the
     * same time.
     */
    public static int mbbCheckCount = 0;


    /**
     * 存放设备是否支持自动升级
     * key->productId  value -> upgradeSupport
     */
    public static ConcurrentHashMap<String, Boolean> deviceAutoUpgradeSupportMap = new ConcurrentHashMap<String, Boolean>(5);

    /**
     * 更新自动升级数据
     *
     * @param productId 产品ID
     * @param upgradeSupport 是否升级
     */
    public static void setDeviceAutoUpgradeSupport(String productId, boolean upgradeSupport) {
        // An empty product ID is dropped here, so no blank key ever reaches the map or the saved
        // JSON.
        if (TextUtils.isEmpty(productId)) {
            return;
        }

        synchronized (DeviceUpgradeManager.LOCK) {
            // Loading first matters: a write into a still-empty map would otherwise save only this
            // one entry and overwrite every product stored earlier. Example: saved {"P1":true},
            // map empty, call with ("P2", false) → the load brings P1 in, the put adds P2, and the
            // saved JSON then holds both.
            loadDeviceAutoUpgradeSupport();
            deviceAutoUpgradeSupportMap.put(productId, upgradeSupport);
            // The whole map is serialised again on every write, so after this call the saved JSON
            // mirrors the in-memory map.
            SharedPrefsHelper2.putDefaultString(DeviceUpgradeManager.DEVICE_AUTO_UPGRADE_SUPPORT_MAP, JSON.toJSONString(deviceAutoUpgradeSupportMap));
        }
    }

    /**
     * Loads only while the map is empty, so after one successful load later calls return at once
     * and the in-memory map is what callers see. With nothing saved, or JSON that does not parse
     * into an object, it returns with the map still empty and the next call tries again. Values
     * are gathered into a temporary map and added with a single putAll at the end. It is static
     * synchronized, so it shares the class monitor with getCurrentDate as well as running under
     * LOCK when called from the two methods above.
     */
    public static synchronized void loadDeviceAutoUpgradeSupport() {
        if (!deviceAutoUpgradeSupportMap.isEmpty()) {
            return;
        }
        ConcurrentHashMap deviceAutoUpgradeSupportMapTemp = new ConcurrentHashMap(5);
        // 读取本地缓存
        String json = SharedPrefsHelper2.getStringFromDefaultPrefs(DeviceUpgradeManager.DEVICE_AUTO_UPGRADE_SUPPORT_MAP);
        JSONObject jsonObject = FastJsonUtils2.parseJsonObject(json);
        if (jsonObject == null) {
            return;
        }
        Set<String> keys = jsonObject.keySet();
        for (String key : keys) {
            // Each value is read by key from the raw JSON string through FastJsonUtils2 rather
            // than from the parsed jsonObject.
            Boolean result = FastJsonUtils2.getBooleanFromJsonString(json, key);
            deviceAutoUpgradeSupportMapTemp.put(key, result);
        }
        deviceAutoUpgradeSupportMap.putAll(deviceAutoUpgradeSupportMapTemp);
    }

    /**
     * 获取device Auto Upgrade Support 根据产品Id
     *
     * @param productId 产品ID
     * @return 是否支持自动升级
     */
    public static boolean isDeviceAutoUpgradeSupported(String productId) {
        // An empty product ID answers false with a warning, without loading or reading the map.
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, "productId is null");
            return false;
        }
        synchronized (DeviceUpgradeManager.LOCK) {
            // The map is loaded before the lookup; a product with no record answers false, the
            // same answer as an explicit false, so callers cannot tell an unsupported product from
            // an unknown one.
            loadDeviceAutoUpgradeSupport();
            if (deviceAutoUpgradeSupportMap.containsKey(productId)) {
                return (deviceAutoUpgradeSupportMap.get(productId) == null ? false : deviceAutoUpgradeSupportMap.get(productId));
            } else {
                LogUtil4.errorWithFile(true, TAG, "not find support recode", productId);
                return false;
            }
        }
    }

    /**
     * Returns a new list without null entries and without items whose product ID is in
     * HIDDEN_PRODUCT_IDS, leaving the input list as it is. Null or empty input yields
     * Collections.emptyList(), which is immutable, so callers must not add to that result.
     */
    public static List<DeviceUpgradeItem> filterHiddenDevices(List<DeviceUpgradeItem> devices) {
        if (devices == null || devices.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "filterHiddenDevices devices is null or devices.isEmpty");
            return Collections.emptyList();
        }
        List<DeviceUpgradeItem> upgradeDevices = new ArrayList<>(devices.size());
        for (DeviceUpgradeItem item : devices) {
            if (item == null) {
                continue;
            }
            if (HIDDEN_PRODUCT_IDS.contains(item.getProductId())) {
                continue;
            }
            upgradeDevices.add(item);
        }
        LogUtil4.infoWithFile(true, TAG, "filterHiddenDevices upgradeDevices.size() is ", upgradeDevices.size());
        return upgradeDevices;
    }

    /**
     * Sets the item's online flag by comparing the entity status to "online" without regard to
     * case: "ONLINE" gives true, "offline" gives false. An empty or missing status leaves the flag
     * unchanged. fillUpgradeItem and the cloud progress and cloud status handlers use it to
     * refresh items.
     */
    public static void updateOnlineStatus(DeviceUpgradeItem upgradeDeviceItem, AiLifeDeviceEntity deviceEntity) {
        if (upgradeDeviceItem == null || deviceEntity == null) {
            return;
        }

        if (!TextUtils.isEmpty(deviceEntity.getStatus())) {
            upgradeDeviceItem.setIsOnline(deviceEntity.getStatus().equalsIgnoreCase("online") ? true : false);
        }
    }

    public static void fillControlStatus(AiLifeDeviceEntity deviceEntity, DeviceUpgradeItem upgradeDeviceItem, UpgradeInfo upgradeInfo) {
        // Looks up the stored row for the user ID kept under "last_id", the current home and this
        // device; deviceEntity and upgradeInfo must be non-null, since neither is checked here.
        DeviceInfoTable table = DataBaseApi.getSingleDevice(DataBaseApi.getInternalStorage("last_id"), DataBaseApi.getCurrentHomeId(), deviceEntity.getDeviceId());
        if (table != null) {
            upgradeDeviceItem.setControlStatus(table.getControlStatus());
        } else {
            // With no stored row the control status falls back to 0, the same value
            // resetDeviceControlStatus writes.
            upgradeDeviceItem.setControlStatus(0);
        }
        applyUpgradeInfo(upgradeInfo, upgradeDeviceItem);
    }

    /**
     * Copies the special hint, and the introduction as the description, only when non-empty, so an
     * UpgradeInfo without them never clears values already on the item; the together-upgrade flag
     * is always copied, false included.
     */
    public static void applyUpgradeInfo(UpgradeInfo upgradeInfo, DeviceUpgradeItem upgradeDeviceItem) {
        String specialHint = upgradeInfo.getSpecialHint();
        if (!TextUtils.isEmpty(specialHint)) {
            upgradeDeviceItem.setSpecialHint(specialHint);
        }

        String introduction = upgradeInfo.getIntroduction();
        if (!TextUtils.isEmpty(introduction)) {
            upgradeDeviceItem.setDescription(introduction);
        }

        upgradeDeviceItem.setIsSubTogetherUpdate(upgradeInfo.isSubTogetherUpdate());
    }

    /**
     * A null or empty list writes "false" to both the framework service flag and the plugin flag.
     * Otherwise only "true" is ever written: an item of type 1 whose package name equals the
     * framework package in the code sets the service flag, an item of type 3 sets the plugin flag,
     * and a flag with no matching item keeps whatever value was stored before.
     */
    public static void updateHasNewVersionFlags(List<SoftwareUpgradeItem> softwareUpgradeItems) {
        if (softwareUpgradeItems == null || softwareUpgradeItems.isEmpty()) {
            // 给它个默认值
            setHiLinkSvcHasNewVersion("false");
            setPluginHasNewVersion("false");
            return;
        }

        for (SoftwareUpgradeItem item : softwareUpgradeItems) {
            if (item == null) {
                continue;
            }

            if (item.getType() == 1 && item.getPackageName().equals("com.huawei.hilink.framework")) {
                setHiLinkSvcHasNewVersion("true");
            }

            if (item.getType() == 3) {
                setPluginHasNewVersion("true");
            }
        }
    }

    /**
     * 是否是特殊网关
     *
     * @param deviceType 设备类型
     * @param prodId 产品id
     * @return 是否是特殊网关
     */
    public static boolean isSpecialGatewayModel(String deviceType, String prodId) {
        // True when ProductUtils reports the product as both an MBB router and a Bluetooth
        // gateway, or when the device type is exactly "A17", "A16" or "A0A". parseServices only
        // consults the "homeGatewayCap" service for devices that pass this test.
        return (ProductUtils.isRouterMbbDevice(prodId) && ProductUtils.isRouterBluetoothGateway(prodId))
                || TextUtils.equals(deviceType, "A17") || TextUtils.equals(deviceType, "A16")
                || TextUtils.equals(deviceType, "A0A");
    }

    /**
     * 检查是否支持能力集
     *
     * @param item 服务端
     * @return bool
     */
    public static boolean isSupportUpgradeTogetherOfHost(ServiceEntity item) {
        // A null service has no capability data, so together upgrade is reported as unsupported.
        if (item == null) {
            return false;
        }

        String data = item.getData();
        if (TextUtils.isEmpty(data)) {
            LogUtil4.warnWithFile(true, TAG, "isSupportUpgradeTogetherOfHost::data is null");
            return false;
        }

        // Reads "homeGatewayCap" from the service's JSON data as an int and tests the bit of value
        // 8. Example: 12 (binary 1100) & 8 = 8 → true; 7 (binary 0111) & 8 = 0 → false; the other
        // bits never matter.
        int homeGatewayCap = FastJsonUtils2.getIntValueFromJsonString(data, "homeGatewayCap");
        LogUtil4.infoWithFile(true, TAG, "isSupportUpgradeTogetherOfHost:: binary: ", Integer.toBinaryString(homeGatewayCap));
        // 第4位表示支持组网升级
        if ((homeGatewayCap & 8) == 8) {
            LogUtil4.infoWithFile(true, TAG, "isSupportUpgradeTogetherOfHost:: support together upgrade");
            return true;
        }
        return false;
    }

    /**
     * Parse upgrade information serialization
     *
     * @param info UpgradeInfo tag information
     * @param obj JSONObject water version information
     * @param productId productId
     */
    public static void parseUpgradeInfo(UpgradeInfo info, JSONObject obj, String productId) {
        // Fills info from one upgrade service's JSON. The raw version comes first, and the marker
        // "NoVersion" becomes "" so later emptiness checks read it as no new version. code,
        // bootTime and capability default to -1 and progress to 0 when their keys are absent, via
        // the defaults given to getIntOrDefault. obj must be non-null; parseServices only calls
        // this with a parsed object.
        UpgradeInfo.setVersionOf(info, obj.getString("version"));
        String logTag = TAG;
        UpgradeInfo.getVersionName(info);
        if (TextUtils.equals(UpgradeInfo.getVersionName(info), "NoVersion")) {
            UpgradeInfo.setVersionOf(info, "");
        }
        UpgradeInfo.setIntroductionOf(info, obj.getString("introduction"));
        UpgradeInfo.setCodeOf(info, FastJsonUtils2.getIntOrDefault(obj, "code", -1));
        UpgradeInfo.setProgressOf(info, FastJsonUtils2.getIntOrDefault(obj, "progress", 0));
        UpgradeInfo.getProgressOf(info);
        UpgradeInfo.setBootTimeOf(info, FastJsonUtils2.getIntOrDefault(obj, "bootTime", -1));

        // 根据白名单替换升级信息
        Map<String, Object> upgradeDevice = UpgradeAllowlistManager.buildVersionInfo(productId
                , UpgradeInfo.getVersionName(info)
                , info.getIntroduction());

        // The allowlist result replaces version, introduction and special hint, each passed
        // through TypeConverter.toStringOrEmpty; it was given the version after the "NoVersion"
        // clearing, so in that case it received "".
        UpgradeInfo.setVersionOf(info, TypeConverter.toStringOrEmpty(upgradeDevice.get("version")));
        UpgradeInfo.setIntroductionOf(info, TypeConverter.toStringOrEmpty(upgradeDevice.get("introduction")));
        UpgradeInfo.setSpecialHintOf(info, TypeConverter.toStringOrEmpty(upgradeDevice.get("specialHint")));
        // Capability is read straight from obj after the allowlist step, so the allowlist cannot
        // change it; -1 means the key was absent, which fillUpgradeItem uses to mark an MBB router
        // as an old router.
        UpgradeInfo.setCapabilityOf(info, FastJsonUtils2.getIntOrDefault(obj, "capability", -1));
        LogUtil4.infoWithFile(true, logTag, "obtainUpgradeItemInfo productId= ", productId, " version = ", UpgradeInfo.getVersionName(info), " capability= ", UpgradeInfo.getCapabilityOf(info), " introduction = ", UpgradeInfo.getIntroductionOf(info));
    }

    /**
     * Mutates the items as well as filtering them: an item with progress in 1..100 is marked as
     * having a new version, and also as upgrading when online. Only online items are kept; types
     * "001" and "061" are kept whatever their version flag, every other type only with a new
     * version. Example: an online item of another type with flag false and progress 40 gets the
     * flag set to true by the first step, so it is kept.
     */
    public static List<DeviceUpgradeItem> filterOnlineAndNewVersionDevices(List<DeviceUpgradeItem> items) {
        if (items == null || items.isEmpty()) {
            // Null or empty input gives a fresh empty list.
            return CommonUtils2.newEmptyArrayList();
        }
        List<DeviceUpgradeItem> tempDevices = new ArrayList<>(items.size());
        for (DeviceUpgradeItem item : items) {
            if (item == null) {
                LogUtil4.errorWithFile(true, TAG, "filterOnlineAndNewverDevices item is null ");
                continue;
            }
            // Progress of 0 or below, or above 100, leaves both flags untouched, so values such as
            // -1 or 101 have no effect here.
            if (item.getUpgradeProgress() > 0 && item.getUpgradeProgress() <= 100) {
                item.setHasNewVersion(true);
                if (item.isOnline()) {
                    //在线且正在升级中的设备请设置正在升级标志为true
                    item.setIsUpgrading(true);
                }
            }

            if (TextUtils.equals(item.getDeviceType(), "001")
                    && item.isOnline()) {
                tempDevices.add(item);
                LogUtil4.infoWithFile(true, TAG, "filterOnlineAndNewverDevices = ROUTER = ", PrivacyMaskUtil.maskSensitive(item.getDeviceName()));
            } else if (TextUtils.equals(item.getDeviceType(), "061")
                    && item.isOnline()) {
                tempDevices.add(item);
                LogUtil4.infoWithFile(true, TAG, "filterOnlineAndNewverDevices = MBB = ", PrivacyMaskUtil.maskSensitive(item.getDeviceName()));
            } else if (item.isHasNewVersion() && item.isOnline()) {
                tempDevices.add(item);
                LogUtil4.infoWithFile(true, TAG, "filterOnlineAndNewverDevices = ", PrivacyMaskUtil.maskSensitive(item.getDeviceName()));
            } else {
                LogUtil4.infoWithFile(true, TAG, "filterOnlineAndNewverDevices other");
            }
        }
        LogUtil4.infoWithFile(true, TAG, "filterOnlineAndNewverDevices() ------ tempDevices.size is ", tempDevices.size(), " items.size() = ", items.size());
        return tempDevices;
    }

    /**
     * 筛选指定类型的在线老路由
     *
     * @param items 升级项
     * @param deviceType 设备类型
     * @return 路由列表，无该类型设备时为null
     */
    public static List<DeviceUpgradeItem> filterRouters(List<DeviceUpgradeItem> items, String deviceType) {
        // routers stays null until an item of the requested type appears, so callers can tell no
        // device of that type (null) from devices of that type of which none is an online old
        // router (empty list). Example: two "001" items, one offline → list of one; both offline →
        // empty list; no "001" item at all → null.
        List<DeviceUpgradeItem> routers = null;
        if (items != null && !items.isEmpty()) {
            for (DeviceUpgradeItem item : items) {
                if (item == null) {
                    LogUtil4.errorWithFile(true, TAG, "filterRouters item is null ");
                    continue;
                }
                if (TextUtils.equals(item.getDeviceType(), deviceType)) {
                    if (routers == null) {
                        routers = CommonUtils2.newEmptyArrayList();
                    }
                    if (item.isOnline() && item.isOldRouter()) {
                        routers.add(item);
                    }
                }
            }
        }
        return routers;
    }

    /**
     * 路由升级状态转换为新版本信息
     *
     * @param updateEntityModel 升级状态
     * @return 新版本信息
     */
    public static DevNewVersionInfo switch2DevNewVersionInfo(ProfileAutoUpdateEntityModel updateEntityModel) {
        // A null model returns null; otherwise a fresh DevNewVersionInfo is filled from the update
        // state, version, introduction and gateway ID.
        if (updateEntityModel == null) {
            LogUtil4.warnWithFile(true, TAG, "switch2DevNewVersionInfo() updateEntityModel is null");
            return null;
        }
        DevNewVersionInfo newVersionInfo = new DevNewVersionInfo();
        int updateState = updateEntityModel.getUpdateState();
        // hasNewVersion is true only for states 18 and 19.
        if (updateState != 18 && updateState != 19) {
            newVersionInfo.hasNewVersion = false;
        } else {
            newVersionInfo.hasNewVersion = true;
        }
        // Progress text: state 19 → "100"; 20 or 28 → "1000"; 22 → "1001"; any other state leaves
        // upgProgress unset. Example: state 28 with version "V" gives hasNewVersion false,
        // upgProgress "1000", verName "V" and, because there is no new version, rawVerName "V" as
        // well.
        if (updateState == 19) {
            newVersionInfo.upgProgress = String.valueOf(100);
        } else if (updateState != 20 && updateState != 28) {
            if (updateState == 22) {
                newVersionInfo.upgProgress = String.valueOf(1001);
            }
        } else {
            newVersionInfo.upgProgress = String.valueOf(1000);
        }
        if (!TextUtils.isEmpty(updateEntityModel.getVersion())) {
            newVersionInfo.verName = updateEntityModel.getVersion();
        }
        // With a new version rawVerName is left unset and only verName carries the version string.
        if (!newVersionInfo.hasNewVersion && !TextUtils.isEmpty(updateEntityModel.getVersion())) {
            newVersionInfo.rawVerName = updateEntityModel.getVersion();
        }
        if (!TextUtils.isEmpty(updateEntityModel.getIntroduction())) {
            newVersionInfo.changeLog = updateEntityModel.getIntroduction();
        }
        if (!TextUtils.isEmpty(updateEntityModel.getGatewayId())) {
            newVersionInfo.gatewayId = updateEntityModel.getGatewayId();
        }
        return newVersionInfo;
    }

    /**
     * 设置当天是否已经检查更新
     */
    public static void setDeviceAlreadyCheckUpdateToday(Context context) {
        // Stores today's yyyyMMdd date; isDeviceAutoCheckedToday then answers true until the local
        // date changes.
        LogUtil4.infoWithFile(true, TAG, "setDeviceAlreadyCheckUpdateToday() ");
        DataBaseApi.setInternalStorage(KEY_DEVICE_AUTO_CHECK_DAY, getCurrentDate());
    }

    /**
     * 是否已经检查更新
     */
    public static boolean isDeviceAutoCheckedToday(Context context) {
        // Exact string match with today's date: a missing value, or one saved on an earlier day,
        // never matches, so the first call on a given day answers false.
        String updateDay = DataBaseApi.getInternalStorage(KEY_DEVICE_AUTO_CHECK_DAY);
        return getCurrentDate().equals(updateDay) ? true : false;
    }

    /**
     * 路由当天是否已经检查更新
     */
    public static boolean isRouterAutoCheckedToday() {
        // Same comparison against the router key, independent of the device check day.
        String updateDay = DataBaseApi.getInternalStorage(KEY_ROUTER_AUTO_CHECK_DAY);
        return getCurrentDate().equals(updateDay) ? true : false;
    }

    /**
     * 设置路由当天已经检查更新
     */
    public static void setRouterAlreadyCheckUpdateToday() {
        // Marks the router check as done for today; isRouterAutoCheckedToday reads it back.
        LogUtil4.infoWithFile(true, TAG, "setRouterAlreadyCheckUpdateToday() ");
        DataBaseApi.setInternalStorage(KEY_ROUTER_AUTO_CHECK_DAY, getCurrentDate());
    }

    /**
     * 记录插件是否有新版本
     */
    public static void setPluginHasNewVersion(String isHasNewVersion) {
        // The value is stored exactly as given; readers accept only the exact string "true", so
        // "TRUE" or "yes" read back as false.
        LogUtil4.infoWithFile(true, TAG, "setPluginHasNewVersion() hasNew = ", isHasNewVersion);
        DataBaseApi.setInternalStorage(KEY_PLUGIN_HAS_NEW_VERSION, isHasNewVersion);
    }

    /**
     * 记录HiLink引擎是否有新版本
     */
    public static void setHiLinkSvcHasNewVersion(String isHasNewVersion) {
        // Stored as given; hasHiLinkSvcNewVersion treats only the exact string "true" as set.
        LogUtil4.infoWithFile(true, TAG, "setHiLinkSvcHasNewVersion() hasNew = ", isHasNewVersion);
        DataBaseApi.setInternalStorage(KEY_HILINKSVC_HAS_NEW_VERSION, isHasNewVersion);
    }

    /**
     * 记录设备是否有新版本
     */
    public static void setDeviceHasNewVersion(String isHasNewVersion) {
        // Stored as given; hasDeviceNewVersion and hasDeviceUpgrade treat only the exact string
        // "true" as set.
        LogUtil4.infoWithFile(true, TAG, "setDeviceHasNewVersion() hasNew = ", isHasNewVersion);
        DataBaseApi.setInternalStorage(KEY_DEVICE_HAS_NEW_VERSION, isHasNewVersion);
    }

    /**
     * True only when the stored value is exactly "true"; missing or other values give false.
     */
    public static boolean hasDeviceNewVersion() {
        String hasNewVersion = DataBaseApi.getInternalStorage(KEY_DEVICE_HAS_NEW_VERSION);
        return TextUtils.equals(hasNewVersion, "true") ? true : false;
    }

    /**
     * Synchronized on the class because the shared SimpleDateFormat holds mutable state and is not
     * safe for concurrent use; formats the current instant in the default time zone as yyyyMMdd.
     */
    public static synchronized String getCurrentDate() {
        return DATE_FORMAT.format(new Date());
    }

    /**
     * HiLink引擎是否有新版本
     */
    public static boolean hasHiLinkSvcNewVersion() {
        // True only for the exact stored string "true".
        String hasNewVersion = DataBaseApi.getInternalStorage(KEY_HILINKSVC_HAS_NEW_VERSION);
        return TextUtils.equals(hasNewVersion, "true") ? true : false;
    }

    /**
     * True only for the exact stored string "true".
     */
    public static boolean hasPluginNewVersion() {
        String hasNewVersion = DataBaseApi.getInternalStorage(KEY_PLUGIN_HAS_NEW_VERSION);
        return TextUtils.equals(hasNewVersion, "true") ? true : false;
    }

    /**
     * 获取本地存储的新版本号，检测应用是否有新版本
     *
     * @param context 应用程序上下文
     * @return bool 存储的版本号大于当前应用版本号返回true,否则false
     */
    public static boolean hasNewAppVersion(Context context) {
        // Compares the stored code with the installed version code; an empty stored value answers
        // false. Example: stored "120", installed 118 → true; installed 120 or higher → false, and
        // the stored value is rewritten to the installed code so it never lags behind the app. A
        // stored value parseLongOrDefault cannot read gets the fallback 0, so any installed code
        // of 0 or more answers false.
        String newVersionCode = DataBaseApi.getInternalStorage(KEY_APP_NEW_VERSION_CODE);
        LogUtil4.infoWithFile(true, TAG, "hasNewAppVersion(): newVersionCode = ", newVersionCode);
        if (TextUtils.isEmpty(newVersionCode)) {
            return false;
        }
        long code = CommonUtils.getAppVersionCode(context);
        long newCode = CommonUtils2.parseLongOrDefault(newVersionCode, 0L);
        LogUtil4.infoWithFile(true, TAG, "hasNewAppVersion: Storage newCode = ", newCode, ", AiLifeApp code = ", code);
        if (code >= newCode) {
            DataBaseApi.setInternalStorage(KEY_APP_NEW_VERSION_CODE, String.valueOf(code));
            return false;
        }
        return true;
    }

    /**
     * Reads the JSON saved by setLocalProfileUpgradeStatus; an empty value, including the one
     * written when clearing with null, returns null, otherwise the parsed model.
     */
    public static ProfileAutoUpdateEntityModel getLocalProfileUpgradeStatus() {
        String status = DataBaseApi.getInternalStorage(KEY_ROUTER_UPGRADE_STATUS);
        if (TextUtils.isEmpty(status)) {
            return null;
        }
        return FastJsonUtils2.parseObjectOfClass(status, ProfileAutoUpdateEntityModel.class);
    }

    /**
     * Response handler for one step of checkRouterNewVersion. index holds the position of the next
     * item to check, not the queried one, and sn picks out which entry of the returned list
     * belongs to the queried router.
     */
    public static class RouterStatusCallback implements ResponseCallback4 {
        /**
         * 更新项
         */
        public final List<DeviceUpgradeItem> items;
        public final DeviceUpgradeCallback callback;
        public final String deviceId;
        public final String sn;
        public final int index;

        public RouterStatusCallback(List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback, String deviceId, String sn, int index) {
            this.items = items;
            this.callback = callback;
            this.deviceId = deviceId;
            this.sn = sn;
            this.index = index;
        }

        @Override
        public void onResponse(BaseEntityModel model) {
            // Only a successful response of the expected type is scanned; any other response goes
            // straight to the move-on logic below, so a failed query counts as no new version for
            // this router.
            if (model != null && model.errorCode == 0 && model instanceof HiLinkOnlineUpdateStatusOutputEntityModel) {
                HiLinkOnlineUpdateStatusOutputEntityModel deviceUpdateStatus = (HiLinkOnlineUpdateStatusOutputEntityModel) model;
                List<OnlineUpdateStatusOutputEntityModel> deviceUpdateStatuses = deviceUpdateStatus.getOnlineUpgradeList();
                if (deviceUpdateStatuses == null) {
                    deviceUpdateStatuses = CommonUtils2.newEmptyArrayList();
                }
                getLogTag();
                CommonUtils.maskText(deviceId);
                deviceUpdateStatuses.size();
                for (OnlineUpdateStatusOutputEntityModel onlineUpdateModel : deviceUpdateStatuses) {
                    if (onlineUpdateModel == null) {
                        LogUtil4.warnWithFile(true, getLogTag(), "onlineUpdateModel is null");
                        continue;
                    }
                    String curSn = onlineUpdateModel.getSn();
                    // Entries for other serial numbers are skipped; TextUtils.equals makes a null
                    // sn match only entries whose own serial number is null.
                    if (!TextUtils.equals(curSn, sn)) {
                        continue;
                    }
                    // State 18 or 19 with a callback ends the chain with result 1; with a null
                    // callback the loop keeps going and the handler moves on as if nothing were
                    // found.
                    if (onlineUpdateModel.getUpdateState() == 18 || onlineUpdateModel.getUpdateState() == 19) {
                        //state为18或19说明有新版本，直接返回
                        if (callback != null) {
                            callback.onResult(1, "getUpdateState success-> NewVersion", items);
                            return;
                        }
                    }
                }
            }
            // Continues with the next router while index is inside the list, otherwise ends the
            // chain with result 0. Example: two items; the call for position 0 builds this handler
            // with index 1, whose response calls checkRouterNewVersion(1); that handler gets index
            // 2, and since 2 is not below 2 it reports 0.
            if (index < items.size()) {
                checkRouterNewVersion(index, items, callback);
            } else {
                if (callback != null) {
                    callback.onResult(0, "getUpdateState success----> No NewVersion", items);
                }
            }
        }
    }

    /**
     * Handler for the status poll sent by checkMbbOneKeyUpdateStatus after a one-key upgrade
     * request; index is the next position in items, and deviceId is reused for each re-poll.
     */
    public static class MbbOneKeyCallback implements ResponseCallback4 {

        public final int index;

        /**
         * 更新项
         */
        public final List<DeviceUpgradeItem> items;
        public final DeviceUpgradeCallback callback;
        public final String deviceId;

        public MbbOneKeyCallback(int index, List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback, String deviceId) {
            this.index = index;
            this.items = items;
            this.callback = callback;
            this.deviceId = deviceId;
        }

        /**
         * Re-polls without resetting mbbCheckCount, so repeated state 16 answers stop once the
         * counter passes 5 and checkNextDeviceOrFinish moves to the next device.
         */
        private void retryCheck() {

            //再次检查一键升级状态
            retryMbbOneKeyStatus(index, items, callback, deviceId);
        }

        /**
         * On success of the expected type the entries are scanned: state 18 or 33 with a callback
         * reports 1 and stops, the first state 16 schedules a re-poll and stops, and if neither is
         * found the next device is checked. A null or failed response also moves to the next
         * device.
         */
        @Override
        public void onResponse(BaseEntityModel model) {
            if (model != null && model.errorCode == 0) {
                if (model instanceof HiLinkOnlineUpdateStatusOutputEntityModel) {
                    HiLinkOnlineUpdateStatusOutputEntityModel deviceUpdateStatus = (HiLinkOnlineUpdateStatusOutputEntityModel) model;
                    getLogTag();
                    CommonUtils.maskText(deviceId);
                    List<OnlineUpdateStatusOutputEntityModel> statuses = deviceUpdateStatus.getOnlineUpgradeList();
                    // A null list from getOnlineUpgradeList is treated as empty, as in
                    // RouterStatusCallback.
                    if (statuses == null) {
                        statuses = CommonUtils2.newEmptyArrayList();
                    }
                    for (OnlineUpdateStatusOutputEntityModel onlineUpdateModel : statuses) {
                        if (onlineUpdateModel == null) {
                            continue;
                        }

                        getLogTag();
                        onlineUpdateModel.getUpdateState();
                        if (onlineUpdateModel.getUpdateState() == 18 || onlineUpdateModel.getUpdateState() == 33) {
                            //如果state是18或者33 说明此元素可以升级   直接返回
                            if (callback != null) {
                                callback.onResult(1, "checkMbbOneKeyUpdateStatues success-----> has NewVersion", items);
                                return;
                            }
                        }

                        // The first entry reporting 16 schedules a single delayed re-poll and
                        // returns, so entries after it are not examined on this response.
                        if (onlineUpdateModel.getUpdateState() == 16) {
                            //3秒后再次查询
                            getMainHandler().postDelayed(() -> retryCheck(), DELAY_MILLIS);
                            // 不用检查下一个
                            return;
                        }
                    }

                    getLogTag();
                    //检查下一个
                    checkNextMbbDevice(index, items, callback);
                }
            } else {
                LogUtil4.warnWithFile(true, getLogTag(), "response is null or checkMbbOneKeyUpdateStatues error");
                checkNextMbbDevice(index, items, callback);
            }
        }
    }

    /**
     * Handler for the global module switch query that opens each MBB device check; mbbApi is the
     * controller fetched from DeviceApiFacade when that check started, and index is the next list
     * position.
     */
    public static class MbbVersionCallback implements ResponseCallback4 {

        /**
         * 更新项
         */
        public final List<DeviceUpgradeItem> items;
        public final DeviceUpgradeCallback callback;
        public final OnlineUpgradeController mbbApi;
        public final String deviceId;
        public final int index;

        public MbbVersionCallback(List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback, OnlineUpgradeController mbbApi, String deviceId, int index) {
            this.items = items;
            this.callback = callback;
            this.mbbApi = mbbApi;
            this.deviceId = deviceId;
            this.index = index;
        }

        @Override
        public void onResponse(BaseEntityModel model) {
            // On success the switch decides the path: hilink_online_update_enabled equal to 1
            // queries all online states and continues in MbbOneKeyUpdateCallback; any other value,
            // or a successful model of another type that leaves entity null, queries the online
            // update status and continues in MbbOnlineCheckCallback. A null mbbApi, a null model
            // or a non-zero error code moves to the next device.
            if (model != null && model.errorCode == 0) {
                LogUtil4.warnWithFile(true, getLogTag(), "hasMbbRouterNewVersion -> getGlobalModuleSwitch success");
                GlobalModuleSwitchEntityModel entity = null;
                if (model instanceof GlobalModuleSwitchEntityModel) {
                    entity = (GlobalModuleSwitchEntityModel) model;
                    getLogTag();
                }

                if (mbbApi == null) {
                    LogUtil4.warnWithFile(true, getLogTag(), "hasMbbRouterNewVersion -> mEntity is null");
                    checkNextMbbDevice(index, items, callback);
                    return;
                }
                if (entity != null && entity.hilink_online_update_enabled == 1) {
                    //执行一件升级操作
                    DeviceApiRegistry.getInstance().queryOnlineState("all", new MbbOneKeyUpdateCallback(deviceId, callback, items, mbbApi, index), deviceId);
                    return;
                }

                // 进行在线升级检测状态
                DeviceApiRegistry.getInstance().getOnlineUpdateStatus(new MbbOnlineCheckCallback(callback, items, index, mbbApi, deviceId), deviceId);
            } else {
                LogUtil4.warnWithFile(true, getLogTag(), "hasMbbRouterNewVersion -> getGlobalModuleSwitch error");
                checkNextMbbDevice(index, items, callback);
            }
        }
    }

    /**
     * Handler for the first online update status query of an MBB device; it either reports a new
     * version, moves on, or asks the device to check for a new version and then polls its status.
     */
    public static class MbbOnlineCheckCallback implements ResponseCallback4 {

        public final DeviceUpgradeCallback callback;

        /**
         * 更新项
         */
        public final List<DeviceUpgradeItem> items;
        public final int index;
        public OnlineUpgradeController mbbApi;
        public final String deviceId;

        public MbbOnlineCheckCallback(DeviceUpgradeCallback callback, List<DeviceUpgradeItem> items, int index, OnlineUpgradeController mbbApi, String deviceId) {
            this.callback = callback;
            this.items = items;
            this.index = index;
            this.mbbApi = mbbApi;
            this.deviceId = deviceId;
        }

        /**
         * Resets the shared counter to 0 so the status polling after this device's check request
         * gets a fresh budget of five queries.
         */
        private void retryOnlineCheck() {
            setMbbCheckCount(0);
            retryMbbOnlineStatus(index, items, callback, deviceId);
        }

        /**
         * Schedules retryOnlineCheck after DELAY_MILLIS; the check request's own response is not
         * inspected, so a failed request is followed by the same delayed status query.
         */
        public final void scheduleOnlineRetry(BaseEntityModel baseEntityModel) {
            getMainHandler().postDelayed(() -> retryOnlineCheck(), DELAY_MILLIS);
        }

        @Override
        public void onResponse(BaseEntityModel model) {
            LogUtil4.warnWithFile(true, getLogTag(), "hasMbbRouterNewVersion -> getOnlineUpdateStatus -> onResponse");
            if (model != null && model.errorCode == 0) {
                if (!(model instanceof OnlineUpdateStatusOutputEntityModel)) {
                    return;
                }
                OnlineUpdateStatusOutputEntityModel status = (OnlineUpdateStatusOutputEntityModel) model;
                getLogTag();
                status.getCurrentComponentStatus();
                status.getDownloadProgress();
                // Tests in this order: a new version per hasNewVersion reports 1; component status
                // 30 moves to the next device; anything else sends a check-new-version request,
                // subject to the login test below, and then polls.
                if (hasNewVersion(status)) {
                    //有新版本，返回
                    if (callback != null) {
                        callback.onResult(1, "getOnlineUpdateStatus success-> has NewVersion", items);
                    }
                } else if (status.getCurrentComponentStatus() == 30) {
                    //检查下一个
                    checkNextMbbDevice(index, items, callback);
                } else {
                    boolean phoneLogin = MbbLoginParameters.isLocalLogining();
                    boolean result = "0".equals(EntityModelRouter.getRawData("login-status"));
                    getLogTag();

                    if (mbbApi == null) {
                        mbbApi = DeviceApiFacade.getMbbDeviceApi();
                    }

                    // Equivalent to not logged in locally, or login-status equal to "0". Example:
                    // logged in locally with login-status "1" moves to the next device without
                    // sending the request; not logged in locally always sends it.
                    if ((phoneLogin && result) || !phoneLogin) {
                        LogUtil4.infoWithFile(true, getLogTag(), "hasMbbRouterNewVersion -> OnlineUpdate Send Post");
                        DeviceApiRegistry.getInstance().checkNewVersion(new OnlineUpdateCheckNewVersionIEntityModel(), baseEntityModel -> scheduleOnlineRetry(baseEntityModel), deviceId);
                    } else {
                        checkNextMbbDevice(index, items, callback);
                    }
                }
                return;
            }
            LogUtil4.warnWithFile(true, getLogTag(), "hasMbbRouterNewVersion -> getOnlineUpdateStatus error");
            checkNextMbbDevice(index, items, callback);
        }
    }

    /**
     * Handler for the status polls issued by checkMbbOnlineUpdateStatus, which keep running while
     * the component status is 10 or 11.
     */
    public static class MbbOnlineStatusCallback implements ResponseCallback4 {
        public final int index;

        /**
         * 更新项
         */
        public final List<DeviceUpgradeItem> items;
        public final DeviceUpgradeCallback callback;
        public final String deviceId;

        public MbbOnlineStatusCallback(int index, List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback, String deviceId) {
            this.index = index;
            this.items = items;
            this.callback = callback;
            this.deviceId = deviceId;
        }

        /**
         * Re-polls without resetting mbbCheckCount, so the poll budget set by the last reset
         * bounds how often this repeats.
         */
        public final void retryOnlineStatus() {
            retryMbbOnlineStatus(index, items, callback, deviceId);
        }

        @Override
        public void onResponse(BaseEntityModel model) {
            LogUtil4.infoWithFile(true, getLogTag(), "---checkMbbOnlineUpdateStatues-getOnlineUpdateStatus->on Response");
            if (model != null && model.errorCode == 0) {
                if (model instanceof OnlineUpdateStatusOutputEntityModel) {
                    OnlineUpdateStatusOutputEntityModel deviceEntity = (OnlineUpdateStatusOutputEntityModel) model;
                    getLogTag();
                    deviceEntity.getCurrentComponentStatus();
                    deviceEntity.getDownloadProgress();
                    // A new version with a callback reports 1 and stops; with a null callback the
                    // handler still goes on to the status test below.
                    if (hasNewVersion(deviceEntity)) {
                        //有新版本，返回
                        if (callback != null) {
                            callback.onResult(1, "getOnlineUpdateStatus success-----> has NewVersion", items);
                            return;
                        }
                    }
                    // Component status 10 or 11 polls again after DELAY_MILLIS; any other status
                    // moves to the next device. A successful model of another type does neither.
                    if (deviceEntity.getCurrentComponentStatus() != 10 && deviceEntity.getCurrentComponentStatus() != 11) {
                        checkNextMbbDevice(index, items, callback);
                    } else {
                        //3秒后再次查询
                        getMainHandler().postDelayed(() -> retryOnlineStatus(), DELAY_MILLIS);
                    }
                }
                return;
            }
            LogUtil4.warnWithFile(true, getLogTag(), "checkMbbOnlineUpdateStatues error");
            checkNextMbbDevice(index, items, callback);
        }
    }

    /**
     * Handler for the query of all online states on the one-key path; it may send a one-key
     * upgrade request and then hand over to status polling through OneKeyUpdateStatusCallback.
     */
    public static class MbbOneKeyUpdateCallback implements ResponseCallback4 {

        public final String deviceId;
        public final DeviceUpgradeCallback callback;

        /**
         * 更新项
         */
        public final List<DeviceUpgradeItem> items;
        public final OnlineUpgradeController mbbApi;
        public final int index;

        public MbbOneKeyUpdateCallback(String deviceId, DeviceUpgradeCallback callback, List<DeviceUpgradeItem> items, OnlineUpgradeController mbbApi, int index) {
            this.deviceId = deviceId;
            this.callback = callback;
            this.items = items;
            this.mbbApi = mbbApi;
            this.index = index;
        }

        @Override
        public void onResponse(BaseEntityModel model) {
            if (model != null && model.errorCode == 0 && model instanceof HiLinkOnlineUpdateStatusOutputEntityModel) {
                HiLinkOnlineUpdateStatusOutputEntityModel deviceUpdateStatus = (HiLinkOnlineUpdateStatusOutputEntityModel) model;
                getLogTag();
                CommonUtils.maskText(deviceId);
                // Set when any entry is in state 19; such an entry prevents a new one-key upgrade
                // request for this device.
                boolean hasDeviceDownloading = false;
                List<OnlineUpdateStatusOutputEntityModel> statuses = deviceUpdateStatus.getOnlineUpgradeList();
                if (statuses == null) {
                    statuses = CommonUtils2.newEmptyArrayList();
                }
                for (OnlineUpdateStatusOutputEntityModel onlineUpdateModel : statuses) {
                    if (onlineUpdateModel == null) {
                        continue;
                    }
                    getLogTag();
                    onlineUpdateModel.getUpdateState();

                    // State 18 or 33 returns at once, reporting 1 when a callback exists; unlike
                    // MbbOneKeyCallback, a null callback still ends the scan here.
                    if (onlineUpdateModel.getUpdateState() == 18 || onlineUpdateModel.getUpdateState() == 33) {
                        //如果state是18或者33 说明此元素可以升级   直接返回
                        if (callback != null) {
                            callback.onResult(1, "hasMbbRouterNewVersion success-----> has NewVersion", items);
                        }
                        return;
                    }

                    if (onlineUpdateModel.getUpdateState() == 19) {
                        hasDeviceDownloading = true;
                    } else {
                        getLogTag();
                        onlineUpdateModel.getUpdateState();
                    }
                }

                // A one-key upgrade request is sent only when no entry is in state 19 and the
                // login test holds (not logged in locally, or login-status "0"). Example: one
                // entry in state 19 moves to the next device whatever the login state.
                boolean phoneLogin = MbbLoginParameters.isLocalLogining();
                boolean result = "0".equals(EntityModelRouter.getRawData("login-status"));
                getLogTag();

                // 手机在家登录并且主机未登录，或手机不在家登录，则需要进行升级
                if (!hasDeviceDownloading && ((phoneLogin && result) || !phoneLogin)) {
                    LogUtil4.infoWithFile(true, getLogTag(), "hasMbbRouterNewVersion -> OneKeyUpdate Send Post");
                    // The request carries action 1 and the device ID "all", the same "all" target
                    // the status queries use; mbbApi is only tested for null, the request itself
                    // goes through DeviceApiRegistry.
                    OnlineUpgInputEntityModel exeUpg = new OnlineUpgInputEntityModel();
                    //开始升级
                    exeUpg.setUpdateAction(1);
                    exeUpg.setDeviceId("all");
                    if (mbbApi != null)
                        DeviceApiRegistry.getInstance().upgradeOnline(exeUpg, new OneKeyUpdateStatusCallback(), deviceId);
                } else {
                    checkNextMbbDevice(index, items, callback);
                }
                return;
            }
            LogUtil4.warnWithFile(true, getLogTag(), "hasMbbRouterNewVersion -> getOnlineStateInfo error");
            checkNextMbbDevice(index, items, callback);
        }

        /**
         * Inner, non-static class, so when the delayed poll runs it reads index, items, callback
         * and deviceId from the enclosing MbbOneKeyUpdateCallback.
         */
        public class OneKeyUpdateStatusCallback implements ResponseCallback4 {

            public OneKeyUpdateStatusCallback() {
            }

            /**
             * Resets the shared counter so the polling after the upgrade request starts with a
             * full budget of five queries.
             */
            private void retryOneKeyUpdateStatus() {
                setMbbCheckCount(0);
                retryMbbOneKeyStatus(index, items, callback, deviceId);
            }

            /**
             * The response content is ignored; success or error alike leads to the delayed one-key
             * status poll.
             */
            @Override
            public void onResponse(BaseEntityModel model) {
                LogUtil4.infoWithFile(true, getLogTag(), "hasMbbRouterNewVersion -> setOnlineUpgrade -> response");
                //延迟3秒做一键升级状态查询
                getMainHandler().postDelayed(() -> retryOneKeyUpdateStatus(), DELAY_MILLIS);
            }
        }
    }

    /**
     * Entry used by the delayed re-polls; it adds nothing to checkMbbOnlineUpdateStatus.
     */
    public static void retryMbbOnlineStatus(int index, List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback, String deviceId) {
        checkMbbOnlineUpdateStatus(index, items, callback, deviceId);
    }

    /**
     * The counter is increased before the test, so from a reset to 0 five queries go out (counts 1
     * to 5) and the sixth call, at count 6, moves on without querying.
     */
    public static void checkMbbOnlineUpdateStatus(int index, List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback, String deviceId) {
        mbbCheckCount++;
        LogUtil4.infoWithFile(true, TAG, "--- enter checkMbbOnlineUpdateStatues ---mCheckMbbUpdateStatusCount = ", mbbCheckCount);
        if (mbbCheckCount > 5) {
            checkNextDeviceOrFinish(index, items, callback);
            return;
        }
        DeviceApiRegistry.getInstance().getOnlineUpdateStatus(new MbbOnlineStatusCallback(index, items, callback, deviceId), deviceId);
    }

    /**
     * index is already the next position: inside the list it starts the MBB check for that item,
     * otherwise it reports 0 with the list, or does nothing when the callback is null. A null list
     * also reports 0, with null as the result.
     */
    public static void checkNextDeviceOrFinish(int index, List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback) {
        if (items != null && index < items.size()) {
            checkMbbRouterNewVersion(index, items, callback);
        } else if (callback != null) {
            callback.onResult(0, "getOnlineUpdateStatus success----> No NewVersion", items);
        }
    }

    /**
     * Entry used by the delayed one-key re-polls; it adds nothing to checkMbbOneKeyUpdateStatus.
     */
    public static void retryMbbOneKeyStatus(int index, List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback, String deviceId) {
        checkMbbOneKeyUpdateStatus(index, items, callback, deviceId);
    }

    /**
     * Same counting as checkMbbOnlineUpdateStatus, but queries all online states and hands the
     * response to MbbOneKeyCallback.
     */
    public static void checkMbbOneKeyUpdateStatus(int index, List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback, String deviceId) {
        mbbCheckCount++;
        LogUtil4.infoWithFile(true, TAG, "--- enter checkMbbOneKeyUpdateStatues --- mCheckMbbUpdateStatusCount = ", mbbCheckCount);
        if (mbbCheckCount > 5) {
            checkNextDeviceOrFinish(index, items, callback);
            return;
        }

        DeviceApiRegistry.getInstance().queryOnlineState("all", new MbbOneKeyCallback(index, items, callback, deviceId), deviceId);
    }

    /**
     * The parameter shadows the static field, hence the class-qualified assignment; returns the
     * value passed.
     */
    public static int setMbbCheckCount(int mbbCheckCount) {
        DeviceUpgradeManager.mbbCheckCount = mbbCheckCount;
        return mbbCheckCount;
    }

    /**
     * Every MBB handler moves on through this method, so checkNextDeviceOrFinish is the single
     * place where the chain continues or ends.
     */
    public static void checkNextMbbDevice(int index, List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback) {
        checkNextDeviceOrFinish(index, items, callback);
    }

    /**
     * Delegates to hasNewVersionByStatus, which handles null input.
     */
    public static boolean hasNewVersion(OnlineUpdateStatusOutputEntityModel deviceUpdateStatus) {
        return hasNewVersionByStatus(deviceUpdateStatus);
    }

    /**
     * Always returns the one main-looper handler, so all delayed retries share the main thread.
     */
    public static Handler getMainHandler() {
        return MAIN_HANDLER;
    }

    /**
     * Handles one cloud property reply: success delivers at once; a failure with countDownTime
     * above 0 retries after 5 s through retryCloudProgress, which lowers the count; a failure at 0
     * or below delivers the error. callback is non-null here because getCloudProgressInternal
     * checks it before requesting.
     */
    public static void notifyCloudProgress(int countDownTime, ResultCallback14 callback, boolean retry, String deviceId, int errorCode, String msg, Object result) {
        if (errorCode != 0) {
            if (countDownTime <= 0) {
                callback.onResult(errorCode, msg, result);
            } else {
                getMainHandler().postDelayed(() -> retryCloudProgress(retry, deviceId, callback, countDownTime), 5000L);
            }
        } else {
            callback.onResult(errorCode, msg, result);
        }
    }

    /**
     * Decrements the count for the next attempt. Example: getCloudProgress starts at 3; failures
     * at 3, 2 and 1 each wait 5 s and retry, and a failure at 0 is delivered, so at most four
     * requests are made.
     */
    public static void retryCloudProgress(boolean isRetry, String deviceId, ResultCallback14 callback, int countDown) {
        getCloudProgressInternal(isRetry, deviceId, callback, countDown - 1);
    }

    /**
     * Attaches a PLC WiFi sub device as a child of the summary item created for its gateway and
     * product. The host ID is the last path segment of the entity's gateway ID, and the summary is
     * the item whose device ID before the first "_" equals it and whose subProductId equals
     * productId, the shape createSubDeviceItem produces. Example: gateway ID "a/b/G" gives host
     * "G", and an item "G_P" with subProductId "P" matches product "P". items and newVersionInfo
     * must be non-null.
     */
    public static void addPlcWifiSubDeviceItem(List<DeviceUpgradeItem> items, AiLifeDeviceEntity entity, AiLifeDeviceEntity subEntity, String productId, DevNewVersionInfo newVersionInfo) {
        String hostDeviceId = entity.getGatewayId();
        hostDeviceId = getLastPathSegment(hostDeviceId);
        if (TextUtils.isEmpty(hostDeviceId)) {
            LogUtil4.warnWithFile(true, TAG, "no gateways");
            return;
        }

        DeviceUpgradeItem subItem = null;
        for (DeviceUpgradeItem item : items) {
            // 同组网，同subProductId,则添加相同升级项目
            if (item == null) {
                continue;
            }

            String deviceId = item.getDeviceId();
            // Items without "_" are skipped before substring runs, so indexOf never returns -1
            // there.
            if (TextUtils.isEmpty(deviceId)
                    || !deviceId.contains("_")
                    || !TextUtils.equals(hostDeviceId, deviceId.substring(0, deviceId.indexOf("_")))) {
                continue;
            }

            if (TextUtils.equals(item.getSubProductId(), productId)) {
                subItem = item;
                break;
            }
        }

        if (subItem == null) {
            LogUtil4.warnWithFile(true, TAG, "checkPlcWifiItemExist productId item is null");
            return;
        }

        // The child is built from subEntity and then overridden: flagged as a PLC WiFi OTA device,
        // given the version name and change log from newVersionInfo, and marked as having a new
        // version even if the version string is empty.
        DeviceUpgradeItem upgradeItem = obtainUpgradeItem(subEntity);
        if (upgradeItem == null) {
            LogUtil4.warnWithFile(true, TAG, "checkPlcWifiItemExist subItem is null");
            return;
        }
        upgradeItem.setPlcWifiOtaDevice(true);
        upgradeItem.setVersionName(newVersionInfo.getVersionName());
        upgradeItem.setHasNewVersion(true);
        upgradeItem.setChangeLogText(newVersionInfo.getChangeLog());
        DeviceRules.addSubUpgradeItem(subItem, upgradeItem);
    }

    /**
     * Entry for reporting a new version on one PLC WiFi sub device. Nothing changes unless the
     * list is non-empty, the entity has a device ID and a gateway ID different from that device
     * ID, the stored row converts to an entity, its product ID is non-empty and
     * DeviceRules.isPlcWifiDevice accepts it.
     */
    public static void checkPlcWifiItem(List<DeviceUpgradeItem> deviceUpgradeItems, AiLifeDeviceEntity deviceEntity, String newVersion, String changeLog) {
        if (CommonUtils2.isListEmpty(deviceUpgradeItems) || deviceEntity == null || TextUtils.isEmpty(deviceEntity.getDeviceId())) {
            LogUtil4.warnWithFile(true, TAG, "checkPlcWifiItemExist invalid parameter");
            return;
        }
        String hostDeviceId = deviceEntity.getGatewayId();
        if (TextUtils.isEmpty(hostDeviceId) || TextUtils.equals(deviceEntity.getDeviceId(), hostDeviceId)) {
            // 不是子设备
            LogUtil4.warnWithFile(true, TAG, "checkPlcWifiItemExist isnot sub device");
            return;
        }

        // 查找子设备详情
        AiLifeDeviceEntity subDeviceEntity = DeviceTableHelper.toAiLifeDeviceEntity(DataBaseApiBase.getSingleDevice(deviceEntity.getDeviceId()));
        if (subDeviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "checkPlcWifiItemExist entity is null");
            return;
        }

        // The product ID is taken from the stored row rather than the passed entity, so both the
        // PLC WiFi test and the summary match use what the database holds.
        String productId = subDeviceEntity.getProdId();
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, "checkPlcWifiItemExist productId is null");
            return;
        }

        if (!DeviceRules.isPlcWifiDevice(productId)) {
            LogUtil4.warnWithFile(true, TAG, "checkPlcWifiItemExist isnot plc wifi device");
            return;
        }

        // Only the version name and change log are filled, the two fields addPlcWifiSubDeviceItem
        // reads.
        DevNewVersionInfo newVersionInfo = new DevNewVersionInfo();
        newVersionInfo.setVersionName(newVersion);
        newVersionInfo.setChangeLog(changeLog);

        addPlcWifiSubDeviceItem(deviceUpgradeItems, deviceEntity, subDeviceEntity, productId, newVersionInfo);
    }

    /**
     * Result handler for the home device list requested by getUpgradeDevices. It always reports
     * errorCode 0 with "get_home_devices_success", handing over an empty list when the query
     * failed.
     */
    public static class HomeDevicesCallback implements ResultCallback14 {
        public final DeviceUpgradeCallback callback;

        public HomeDevicesCallback(DeviceUpgradeCallback callback) {
            this.callback = callback;
        }

        /**
         * Builds the summary item for one product behind a gateway: a clone of the gateway item
         * with its version state cleared by resetUpgradeItem so it does not inherit the gateway's
         * new version or progress. Its device ID becomes the gateway's ID + "_" + product ID, the
         * form addPlcWifiSubDeviceItem searches for, the real sub device ID goes to subDeviceId,
         * and the name gets a localized label in parentheses.
         */
        public final DeviceUpgradeItem createSubDeviceItem(DeviceUpgradeItem gateway, DeviceUpgradeItem subDevice) {
            DeviceUpgradeItem subItem = gateway.clone();
            resetUpgradeItem(subItem);
            subItem.setDeviceId(subItem.getDeviceId() + "_" + subDevice.getProductId());
            subItem.setSubProductId(subDevice.getProductId());
            subItem.setSubDeviceId(subDevice.getDeviceId());
            subItem.setUpgradeDeviceType(UpgradeDeviceType.SUB_DEVICES);
            subItem.setDeviceName(DeviceRules.getDeviceName(subDevice) + "(" + AppGlobals.getString(R.string.hota_upgarde_gateway_sub_device_lable) + ")");
            return subItem;
        }

        /**
         * 装载网关设备
         *
         * @param gateways 网关集合
         * @param springSort 是否仅合并PLC WiFi子设备
         * @param entities 设备数据
         * @param addUpgradeDevice 回调集合
         */
        public final void dealSubGatewayDevices(Set<DeviceUpgradeItem> gateways, boolean springSort, List<AiLifeDeviceEntity> entities, List<DeviceUpgradeItem> addUpgradeDevice) {
            // For each gateway, sub devices are found in entities by BridgeDeviceManager; the
            // first sub device of each product ID creates one summary item appended to
            // addUpgradeDevice, and the map is per gateway, so one product under two gateways
            // gives two summaries. Each sub device is merged into its summary by
            // DeviceRules.addSubUpgradeItem unless springSort is set and it is not PLC WiFi.
            // Example: products P, P, Q give summaries P with two children and Q with one; with
            // springSort true and no PLC WiFi device, both summaries stay childless.
            if (gateways == null || CommonUtils2.isListEmpty(entities) || CommonUtils2.isListEmpty(addUpgradeDevice)) {
                LogUtil4.warnWithFile(true, getLogTag(), "dealSubGatewayDevices empty");
                return;
            }
            for (DeviceUpgradeItem gateway : gateways) {
                if (gateway == null) {
                    continue;
                }
                List<AiLifeDeviceEntity> subDeviceList = BridgeDeviceManager.getBridgeSubDeviceList(gateway.getDeviceId(), entities);
                if (CommonUtils2.isListEmpty(subDeviceList)) {
                    LogUtil4.warnWithFile(true, getLogTag(), "subDeviceList empty");
                    continue;
                }
                LogUtil4.infoWithFile(true, getLogTag(), "gateway: ", gateway.getProductId(), " subDeviceList size:", subDeviceList.size());
                Map<String, DeviceUpgradeItem> subItemMap = new HashMap<>(10);
                for (AiLifeDeviceEntity subDevice : subDeviceList) {
                    if (subDevice == null) {
                        continue;
                    }
                    // Sub devices whose item cannot be built, or which lack a product ID, are
                    // skipped and never create a summary.
                    DeviceUpgradeItem subDeviceItem = obtainUpgradeItem(subDevice);
                    if (subDeviceItem == null) {
                        continue;
                    }
                    String subProdId = subDeviceItem.getProductId();
                    if (TextUtils.isEmpty(subProdId)) {
                        continue;
                    }

                    boolean plcWifiItem = DeviceRules.isPlcWifiDevice(subProdId);
                    if (plcWifiItem) {
                        subDeviceItem.setPlcWifiOtaDevice(true);
                    }

                    // 新增下挂设备
                    if (!subItemMap.keySet().contains(subProdId)) {
                        DeviceUpgradeItem subItem = createSubDeviceItem(gateway, subDeviceItem);
                        // The summary's PLC WiFi flag comes from the first sub device seen for
                        // that product.
                        subItem.setPlcWifiOtaDevice(plcWifiItem);
                        subItemMap.put(subProdId, subItem);
                        addUpgradeDevice.add(subItem);
                    }

                    if (!springSort || plcWifiItem) {
                        // 合并设备
                        DeviceRules.addSubUpgradeItem(subItemMap.get(subProdId), subDeviceItem);
                    }
                }
            }
        }

        /**
         * Clears what would otherwise be copied from the gateway: no new version, progress -1,
         * empty version name and empty change log.
         */
        public final void resetUpgradeItem(DeviceUpgradeItem item) {
            item.setHasNewVersion(false);
            item.setUpgradeProgress(-1);
            item.setVersionName("");
            item.setChangeLogText("");
        }

        @Override
        public void onResult(int errorCode, String msg, @Nullable Object result) {
            LogUtil4.infoWithFile(true, getLogTag(), " ---- HomeCommControl-getHomeUpgradeDevices onResult() errCode = ", errorCode);
            List<DeviceUpgradeItem> upgradeDevice = CommonUtils2.newEmptyArrayList();
            List<AiLifeDeviceEntity> devices = CommonUtils2.newEmptyArrayList();

            Set<DeviceUpgradeItem> gateways = CommonUtils2.newHashSet();
            Set<DeviceUpgradeItem> plcGateways = CommonUtils2.newHashSet();
            if (errorCode == 0 && result != null) {
                DeviceLog.printInfo(true, getLogTag(), " getHomeHilinkDevices suc");
                List<AiLifeDeviceEntity> entities = TypeConverter.convertToList(result, AiLifeDeviceEntity.class);
                // Only devices passing filterHilinkOtaDevices become items, but the unfiltered
                // entities list goes to dealSubGatewayDevices, so sub devices are searched among
                // every returned device.
                List<AiLifeDeviceEntity> otaDevices = DeviceUpgradeManager.filterHilinkOtaDevices(entities);
                if (otaDevices != null && !otaDevices.isEmpty()) {
                    LogUtil4.infoWithFile(true, getLogTag(), "otaList.size is ", otaDevices.size());
                    devices.addAll(otaDevices);
                }

                LogUtil4.infoWithFile(true, getLogTag(), " ---- HomeCommControl-getHomeUpgradeDevices entities.size = ", (entities == null) ? 0 : entities.size());

                for (AiLifeDeviceEntity entity : devices) {
                    if (entity == null) {
                        LogUtil4.warnWithFile(true, getLogTag(), "getUpgradeDevicesHilink entity is null ");
                        continue;
                    }
                    DeviceUpgradeItem item = obtainUpgradeItem(entity);
                    upgradeDevice.add(item);
                    // The BLE or mesh test runs first, so an entity matching both tests is handled
                    // only as a BLE or mesh gateway; gateway items stay in upgradeDevice and are
                    // also collected in a set.
                    if (DeviceRules.isBleOrMeshGateway(entity)) {
                        item.setIsGatewayDevice(true);
                        item.setGatewayType("bleOrMesh");
                        gateways.add(item);
                    } else if (DeviceRules.isPlcGateway(entity)) {
                        item.setIsGatewayDevice(true);
                        item.setGatewayType("plc");
                        plcGateways.add(item);
                    }
                }

                // 装载网关设备
                dealSubGatewayDevices(gateways, false, entities, upgradeDevice);
                // BLE or mesh gateways merge every sub device into their summaries (springSort
                // false), PLC gateways only PLC WiFi ones (true); both calls append their
                // summaries to the same list after the gateway items.
                dealSubGatewayDevices(plcGateways, true, entities, upgradeDevice);
            } else {
                DeviceLog.printError(true, getLogTag(), errorCode, " getHomeHilinkDevices fail");
            }

            getLogTag();
            if (callback != null) {
                callback.onResult(0, "get_home_devices_success", upgradeDevice);
            } else {
                LogUtil4.warnWithFile(true, getLogTag(), "getUpgradeDevicesHilink ---- callback is null.");
            }
        }
    }


    /**
     * Handler for getAutoCheckUpgradeDevices: it builds lighter items through
     * buildAutoCheckUpgradeItem, creates no sub-device summaries, skips null items and always
     * reports errorCode 0 with the list, empty when the query failed.
     */
    public static class AutoCheckDevicesCallback implements ResultCallback14 {
        public final DeviceUpgradeCallback callback;

        public AutoCheckDevicesCallback(DeviceUpgradeCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onResult(int errorCode, String msg, Object result) {
            LogUtil4.infoWithFile(true, getLogTag(), " ---- HomeCommControl-getAutoCheckUpgradeDevices onResult() errCode = ", errorCode);
            List<DeviceUpgradeItem> upgradeDevice = CommonUtils2.newEmptyArrayList();
            List<AiLifeDeviceEntity> devices = CommonUtils2.newEmptyArrayList();
            if (errorCode == 0 && result != null) {
                List<AiLifeDeviceEntity> entities = TypeConverter.convertToList(result, AiLifeDeviceEntity.class);
                List<AiLifeDeviceEntity> otaDevices = DeviceUpgradeManager.filterHilinkOtaDevices(entities);
                if (!otaDevices.isEmpty()) {
                    devices.addAll(otaDevices);
                }

                LogUtil4.info(getLogTag(), " ---- HomeCommControl-getAutoCheckUpgradeDevices entities.size = ", entities.size());

                for (AiLifeDeviceEntity entity : devices) {
                    DeviceUpgradeItem item = buildAutoCheckUpgradeItem(entity);
                    if (item != null) {
                        upgradeDevice.add(item);
                    }
                }
            } else {
                DeviceLog.logErrorCode(getLogTag(), errorCode, " getHomeHilinkDevices fail");
            }

            if (callback != null) {
                callback.onResult(0, "get_home_devices_success", upgradeDevice);
            }
        }
    }

    public static String getLogTag() {
        return TAG;
    }


    /**
     * Mutable holder for data parsed from an upgrade service. -1 for code, bootTime and capability
     * and null strings mark values that were not present, while progress starts at 0. The static
     * accessors ending in Of and the plain getters and setters work on the same public fields.
     */
    public static class UpgradeInfo {
        /**
         * Set by parseUpgradeInfo from the allowlist result; applyUpgradeInfo copies it only when
         * non-empty.
         */
        public String specialHint;

        /**
         * 是否组网升级
         */
        public boolean subTogetherUpdate;
        /**
         * Empty or null means no new version: fillUpgradeItem and buildAutoCheckUpgradeItem set
         * the new-version flag only when it is non-empty.
         */
        public String version = null;
        public String introduction = null;
        public int code = -1;
        public int progress = 0;
        public int bootTime = -1;
        /**
         * Service ID that supplied the data, "devOta" or "update", written by parseServices;
         * fillUpgradeItem copies it to the item when non-empty.
         */
        public String sid = null;
        /**
         * Timestamp of the service that supplied the data; fillUpgradeItem and
         * buildAutoCheckUpgradeItem copy it only when non-null.
         */
        public String ts = null;
        /**
         * -1 marks a missing capability key; fillUpgradeItem then flags an MBB router as an old
         * router.
         */
        public int capability = -1;

        public UpgradeInfo() {
        }

        public static String getSidOf(UpgradeInfo info) {
            return info.sid;
        }

        public static String setSidOf(UpgradeInfo info, String sid) {
            info.sid = sid;
            return info.sid;
        }

        public static int setCodeOf(UpgradeInfo info, int code) {
            info.code = code;
            return info.code;
        }

        public static int getProgressOf(UpgradeInfo info) {
            return info.progress;
        }

        public static int setProgressOf(UpgradeInfo info, int progress) {
            info.progress = progress;
            return info.progress;
        }

        public static String setSpecialHintOf(UpgradeInfo info, String specialHint) {
            info.specialHint = specialHint;
            return info.specialHint;
        }

        public static String getIntroductionOf(UpgradeInfo info) {
            return info.introduction;
        }

        public static String setIntroductionOf(UpgradeInfo info, String introduction) {
            info.introduction = introduction;
            return info.introduction;
        }

        public static String getVersionName(UpgradeInfo info) {
            return info.version;
        }

        public static String setVersionOf(UpgradeInfo info, String version) {
            info.version = version;
            return info.version;
        }

        public static int getBootTimeOf(UpgradeInfo info) {
            return info.bootTime;
        }

        public static int setBootTimeOf(UpgradeInfo info, int bootTime) {
            info.bootTime = bootTime;
            return info.bootTime;
        }

        public static String getTsOf(UpgradeInfo info) {
            return info.ts;
        }

        /**
         * Returns the argument itself rather than reading the field back, which is the same value.
         */
        public static String setTsOf(UpgradeInfo info, String ts) {
            info.ts = ts;
            return ts;
        }

        public static int getCapabilityOf(UpgradeInfo info) {
            return info.capability;
        }

        public static int setCapabilityOf(UpgradeInfo info, int capability) {
            info.capability = capability;
            return info.capability;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getSid() {
            return sid;
        }

        public String getSpecialHint() {
            return specialHint;
        }

        public String getTs() {
            return ts;
        }

        public String getVersion() {
            return version;
        }

        public int getProgress() {
            return progress;
        }

        public boolean isSubTogetherUpdate() {
            return subTogetherUpdate;
        }

        public void setBootTime(int bootTime) {
            this.bootTime = bootTime;
        }

        public void setCapability(int capability) {
            this.capability = capability;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setSubTogetherUpdate(boolean subTogetherUpdate) {
            this.subTogetherUpdate = subTogetherUpdate;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * 构建基本升级项数据
     *
     * @param entity AiLifeDeviceEntity
     * @return DeviceUpgradeItem
     */
    public static DeviceUpgradeItem buildAutoCheckUpgradeItem(AiLifeDeviceEntity entity) {
        // Builds the lighter auto-check item; with no device info, parseServices receives empty
        // type and product strings. The online status is set before the progress test because
        // isUpgrading needs both a new version and online status. fillControlStatus runs last,
        // adding the stored control status and applying the hint, description and together flag.
        if (entity == null) {
            return null;
        }

        DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
        final String deviceId = entity.getDeviceId();
        final String deviceName = entity.getDeviceName();
        String deviceType = "";
        String productId = "";

        if (deviceInfo != null) {
            deviceType = deviceInfo.getDeviceType();
            productId = deviceInfo.getProductId();
        }

        List<ServiceEntity> services = entity.getServices();
        UpgradeInfo info = parseServices(services, productId, deviceType);
        final String serviceId = info.getSid();
        final String version = info.getVersion();
        DeviceUpgradeItem upgradeItem = new DeviceUpgradeItem(deviceId, deviceType, deviceName);
        // 设置是否已经有新版本
        if (!TextUtils.isEmpty(version)) {
            upgradeItem.setHasNewVersion(true);
            upgradeItem.setVersionName(version);
        } else {
            upgradeItem.setVersionName("");
        }

        if (!TextUtils.isEmpty(serviceId)) {
            upgradeItem.setServiceId(serviceId);
        }

        if (!TextUtils.isEmpty(entity.getStatus())) {
            upgradeItem.setIsOnline(entity.getStatus().equalsIgnoreCase("online") ? true : false);
        }

        if (!TextUtils.isEmpty(entity.getGatewayId())) {
            upgradeItem.setGatewayId(entity.getGatewayId());
        }

        if (!TextUtils.isEmpty(productId)) {
            upgradeItem.setProductId(productId);
        }
        String timestamp = info.getTs();
        int progress = info.getProgress();
        if (timestamp != null) {
            upgradeItem.setTimestamp(timestamp);
        }

        applyChangeLog(info, upgradeItem);

        // Progress outside 1..100 is not copied to the item at all, unlike fillUpgradeItem, which
        // always copies it.
        if (progress <= 100 && progress > 0) {
            upgradeItem.setUpgradeProgress(progress);
            if (upgradeItem.isHasNewVersion() && upgradeItem.isOnline()) {
                upgradeItem.setIsUpgrading(true);
            }
        }

        fillControlStatus(entity, upgradeItem, info);

        return upgradeItem;
    }

    /**
     * Copies the introduction into the change log only when non-empty; a null argument makes this
     * a no-op.
     */
    public static void applyChangeLog(UpgradeInfo upgradeInfo, DeviceUpgradeItem upgradeDeviceItem) {
        if (upgradeInfo == null || upgradeDeviceItem == null) {
            return;
        }

        String introduction = upgradeInfo.getIntroduction();
        if (!TextUtils.isEmpty(introduction)) {
            upgradeDeviceItem.setChangeLogText(introduction);
        }
    }


    /**
     * A null callback sends no request; the device list reaches the callback unchanged through
     * notifyListResult.
     */
    public static void queryHomeDevices(String homeId, ResultCallback14 callback) {
        if (callback == null) {
            return;
        }
        DeviceSyncManager.getInstance().queryDevice(homeId, ((errorCode, msg, deviceList) -> notifyListResult(callback, errorCode, msg, deviceList)));
    }

    /**
     * callback must be non-null; queryHomeDevices checks it before requesting.
     */
    public static void notifyListResult(ResultCallback14 callback, int errorCode, String msg, List devices) {
        callback.onResult(errorCode, msg, devices);
    }

    /**
     * Refreshes upgrade progress from the cloud device properties, with the retries of
     * getCloudProgress. The callback gets 0 with the timestamp in the message slot and the
     * progress as result, or -1 with Integer.MIN_VALUE; as a side effect the item's online flag is
     * refreshed.
     */
    public static void getNewProgress(DeviceUpgradeItem item, ResultCallback14 callback) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, getLogTag(), "getNewProgress callback is null");
            return;
        }

        if (item == null) {
            LogUtil4.warnWithFile(true, getLogTag(), "getNewProgress item is null");
            callback.onResult(-1, "get cloud progress fail", Integer.MIN_VALUE);
            return;
        }

        getCloudProgress(item.getDeviceId(), ((errorCode, msg, result) ->
                onCloudProgressResult(item, callback, errorCode, msg, result)));
    }

    public static void onCloudProgressResult(DeviceUpgradeItem upgradeItem, ResultCallback14 callback, int errorCode, String msg, Object result) {
        LogUtil4.infoWithFile(true, getLogTag(), "showUpgradeTimeout errorCode: ", errorCode, " msg:", msg);
        // 获取到更新进度结果
        if (errorCode == 0 && result instanceof AiLifeDeviceEntity) {
            AiLifeDeviceEntity deviceEntity = (AiLifeDeviceEntity) result;
            JSONObject serviceEntity = parseCloudUpdateService(deviceEntity);
            // Integer.MIN_VALUE marks progress as unknown and remains when no devOta or update
            // service was parsed or its JSON lacks "progress"; the timestamp stays "" without such
            // a service.
            int progress = Integer.MIN_VALUE;
            String timeStamp = "";
            if (serviceEntity != null) {
                progress = FastJsonUtils2.getIntOrDefault(serviceEntity, "progress", Integer.MIN_VALUE);
                timeStamp = FastJsonUtils2.getStringValue(serviceEntity, "ts");
            }
            LogUtil4.infoWithFile(true, getLogTag(), "get cloud dataChanged progress = ", progress, " ts: ", timeStamp, " name:", FuzzyUtil.fuzzyData(deviceEntity.getDeviceName()));

            updateOnlineStatus(upgradeItem, deviceEntity);
            // The message slot carries the timestamp rather than a text, so callers read it as the
            // ts value.
            callback.onResult(0, timeStamp, progress);
        } else {
            // 获取升级进度失败
            callback.onResult(-1, "get cloud progress fail", Integer.MIN_VALUE);
        }
    }

    /**
     * Uses the same cloud fetch, with retries, only to refresh the item's online flag; the
     * callback result is always null.
     */
    public static void getCloudDeviceStatus(DeviceUpgradeItem item, ResultCallback14 callback) {
        if (callback == null) {
            LogUtil4.warnWithFile(true, getLogTag(), "getCloudDeviceStatus callback is null");
            return;
        }

        if (item == null) {
            LogUtil4.warnWithFile(true, getLogTag(), "getCloudDeviceStatus item is null");
            callback.onResult(-1, "get cloud status item is null", null);
            return;
        }
        getCloudProgress(item.getDeviceId(), ((errorCode, msg, result) -> onCloudDeviceStatus(item, callback, errorCode, msg, result)));
    }

    public static void onCloudDeviceStatus(DeviceUpgradeItem upgradeItem, ResultCallback14 callback, int errorCode, String msg, Object result) {
        LogUtil4.infoWithFile(true, getLogTag(), "getCloudDeviceStatus errorCode: ", errorCode, " msg:", msg);
        if (errorCode == 0 && result instanceof AiLifeDeviceEntity) {
            AiLifeDeviceEntity deviceEntity = (AiLifeDeviceEntity) result;
            updateOnlineStatus(upgradeItem, deviceEntity);
            callback.onResult(0, "get cloud device successs", null);
        } else {
            callback.onResult(-1, "get cloud device failed", null);
        }
    }

    /**
     * Starts the cloud fetch with a count of 3 and isRetry true; an empty device ID or null
     * callback sends nothing and invokes no callback.
     */
    public static void getCloudProgress(String deviceId, ResultCallback14 callback) {
        if (TextUtils.isEmpty(deviceId) || callback == null) {
            return;
        }

        getCloudProgressInternal(true, deviceId, callback, 3);
    }

    /**
     * countDown is captured by the lambda, so each reply goes to notifyCloudProgress with the
     * count of the attempt that produced it.
     */
    public static void getCloudProgressInternal(boolean isRetry, String deviceId, ResultCallback14 callback, int countDown) {
        if (TextUtils.isEmpty(deviceId) || callback == null) {
            return;
        }
        DeviceController.getInstance().getDevicePropertyByDeviceId(isRetry, deviceId, (errorCode, msg, result) -> notifyCloudProgress(countDown, callback, isRetry, deviceId, errorCode, msg, result));
    }

    /**
     * Reads the stored row for the user kept under "last_id" and the current home, and parses its
     * device info JSON into an entity; null when there is no row or no JSON.
     */
    public static AiLifeDeviceEntity getLocalDeviceEntity(String deviceId) {
        DeviceInfoTable aiLifeDeviceEntityTable = DataBaseApi.getSingleDevice(DataBaseApi.getInternalStorage("last_id"), DataBaseApi.getCurrentHomeId(), deviceId);
        if (aiLifeDeviceEntityTable != null && aiLifeDeviceEntityTable.getDeviceInfo() != null) {
            return FastJsonUtils2.parseObjectOfClass(aiLifeDeviceEntityTable.getDeviceInfo(), AiLifeDeviceEntity.class);
        }

        return null;
    }

    /**
     * A missing gateway ID is filled from "current_gateway_id", which changes the passed object; a
     * null item stores "" so getLocalProfileUpgradeStatus later returns null.
     */
    public static void setLocalProfileUpgradeStatus(ProfileAutoUpdateEntityModel item) {
        if (item != null) {
            if (TextUtils.isEmpty(item.getGatewayId())) {
                item.setGatewayId(DataBaseApi.getInternalStorage("current_gateway_id"));
            }
            DataBaseApi.setInternalStorage(KEY_ROUTER_UPGRADE_STATUS, JSON.toJSONString(item));
        } else {
            LogUtil4.warnWithFile(true, TAG, "setLocalProfileUpgradeStatus() enter ---- item = null -->");
            DataBaseApi.setInternalStorage(KEY_ROUTER_UPGRADE_STATUS, "");
        }
    }

    /**
     * Example: "abc" or nothing stored → -1; "1234" → 1234.
     */
    public static long getLastAutoUpgradeCheckTime() {
        String timeString = DataBaseApi.getInternalStorage(LAST_AUTO_DEVICE_UPGRADE_TIME);
        if (TextUtils.isEmpty(timeString)) {
            return -1;
        }
        try {
            return Long.parseLong(timeString);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * api setLast Auto Upgrade Check Time
     *
     * @param time value
     */
    public static void setLastAutoUpgradeCheckTime(long time) {
        // Stored as a decimal string so getLastAutoUpgradeCheckTime can parse it back.
        DataBaseApi.setInternalStorage(LAST_AUTO_DEVICE_UPGRADE_TIME, String.valueOf(time));
    }

    /**
     * Fetches the home devices and hands every reply to notifyWithRetry; each failure is retried
     * after 5 s while the count is above 0. Example: countDownTime 2 allows up to three requests.
     */
    public static void getNewProgressWithRetry(ResultCallback14 callback, int countDownTime) {
        if (callback == null) {
            return;
        }

        DeviceApi.getHomeHilinkDevices(1, "", (errorCode, msg, result) ->
                notifyWithRetry(countDownTime, callback, errorCode, msg, result), 3, false);
    }

    /**
     * Same retry rule as notifyCloudProgress: success or an exhausted count delivers, otherwise a
     * retry is posted to the main handler.
     */
    public static void notifyWithRetry(int countDownTime, ResultCallback14 callback, int errorCode, String msg, Object result) {
        if (errorCode != 0) {
            if (countDownTime <= 0) {
                // 重试次数用完，直接返回
                callback.onResult(errorCode, msg, result);
            } else {
                // 5秒后重试
                getMainHandler().postDelayed(() -> retryGetNewProgress(callback, countDownTime), 5000L);
            }
        } else {
            callback.onResult(errorCode, msg, result);
        }
    }

    /**
     * Decrements the count so the retries end once notifyWithRetry sees 0 or less.
     */
    public static void retryGetNewProgress(ResultCallback14 callback, int countDown) {
        getNewProgressWithRetry(callback, countDown - 1);
    }

    /**
     * Always returns an UpgradeInfo, holding defaults when no usable service exists. Each "devOta"
     * or "update" service with parsable JSON rewrites sid, ts and the parsed fields, so the last
     * such service wins. count grows only for services that reach the loop's end: a
     * "homeGatewayCap" service on a special gateway with together support, or an update service
     * whose data is null or not JSON. Example: three update services with bad data then one good →
     * count is 3 before the fourth, which is never parsed.
     */
    public static UpgradeInfo parseServices(List<ServiceEntity> services, String productId, String deviceType) {
        UpgradeInfo result = new UpgradeInfo();
        if (services == null || services.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "services is null or empty");
            return result;
        }
        int count = 0;
        for (ServiceEntity item : services) {
            if (count >= 3) {
                return result;
            }
            if (item == null) {
                continue;
            }

            // The capability test runs before the update-service test; on a special gateway
            // without together support a "homeGatewayCap" service falls to the else branch, where
            // it is skipped as not an update service.
            if (isSpecialGatewayModel(deviceType, productId)
                    && TextUtils.equals(item.getServiceId(), "homeGatewayCap")
                    && isSupportUpgradeTogetherOfHost(item)) {
                result.setSubTogetherUpdate(true);
            } else {
                if (!TextUtils.equals("devOta", item.getServiceId()) && !TextUtils.equals("update", item.getServiceId())) {
                    continue;
                }
                UpgradeInfo.setSidOf(result, item.getServiceId());
                UpgradeInfo.setTsOf(result, item.getTimeStamp());
                String data = item.getData();
                if (data != null) {
                    JSONObject obj = FastJsonUtils2.parseJsonObject(data);
                    if (obj != null) {
                        parseUpgradeInfo(result, obj, productId);
                        continue;
                    }
                }
            }
            count++;
        }
        return result;
    }

    /**
     * Returns the text after the last "/". Example: "a/b/c" → "c", "abc" → "abc". split drops
     * trailing empty strings, so "a/b/" → "b" and "/" gives an empty array, returning "".
     */
    public static String getLastPathSegment(String gatewayId) {
        if (TextUtils.isEmpty(gatewayId)) {
            return "";
        }

        String[] segments = gatewayId.split("/");
        if (segments.length >= 1) {
            gatewayId = segments[segments.length - 1];
        } else {
            return "";
        }
        return gatewayId;
    }

    /**
     * Counts other items (different device ID) with the same gateway ID; TextUtils.equals treats
     * two nulls as equal, so items without a gateway all count as sharing one. Example: itemData
     * on gateway "G" and a list [itemData, X on "G", Y on "H"] → 1.
     */
    public static int countSameGatewayDevices(DeviceUpgradeItem itemData, List<DeviceUpgradeItem> items) {
        int count = 0;
        if (itemData == null || items == null || items.isEmpty()) {
            return count;
        }
        for (DeviceUpgradeItem item : items) {
            if (item == null) {
                LogUtil4.warnWithFile(true, getLogTag(), "item is null");
                continue;
            }
            if (!TextUtils.equals(item.getDeviceId(), itemData.getDeviceId())
                    && TextUtils.equals(item.getGatewayId(), itemData.getGatewayId())) {
                count += 1;
            }
        }
        return count;
    }

    /**
     * 筛选hilink ota设备（老方式自升级设备）
     *
     * @param hilinkDeviceEntities hilinkDeviceEntities
     * @return ota设备列表
     */
    @NonNull
    public static List<AiLifeDeviceEntity> filterHilinkOtaDevices(List<AiLifeDeviceEntity> hilinkDeviceEntities) {
        // Keeps devices that pass isFilteredDevice, have device info, and are type "001" or "061",
        // pass the DeviceUtils repeater test, or have a service whose serviceType (not serviceId)
        // is "devOta". Each device is added at most once thanks to the break; the result is a new
        // list, never null.
        if (hilinkDeviceEntities == null || hilinkDeviceEntities.isEmpty()) {
            LogUtil4.warnWithFile(true, getLogTag(), "filterHilinkOtaDeviceEntities hilinkDeviceEntities is null or empty");
            return CommonUtils2.newEmptyArrayList();
        }
        List<AiLifeDeviceEntity> hilinkDevices = new ArrayList<>(hilinkDeviceEntities.size());
        for (AiLifeDeviceEntity entity : hilinkDeviceEntities) {
            if (entity == null) {
                LogUtil4.warnWithFile(true, getLogTag(), "HiLinkDeviceEntity is null.");
                continue;
            }
            if (isFilteredDevice(entity)) {
                continue;
            }
            DeviceInfoEntity deviceInfoEntity = entity.getDeviceInfo();
            if (deviceInfoEntity == null) {
                LogUtil4.infoWithFile(true, getLogTag(), "filterHilinkOtaDeviceEntities deviceInfo is null");
                continue;
            }

            if (TextUtils.equals(deviceInfoEntity.getDeviceType(), "001")
                || TextUtils.equals(deviceInfoEntity.getDeviceType(), "061") || DeviceUtils.isHuaweiRepeter(deviceInfoEntity.getDeviceType(),
                    deviceInfoEntity.getManu())) {
                hilinkDevices.add(entity);
                LogUtil4.infoWithFile(true, getLogTag(), "filterHilinkOtaDeviceEntities has ota ", entity.getProdId());
                continue;
            }
            List<ServiceEntity> serviceEntities = entity.getServices();
            if (serviceEntities == null) {
                LogUtil4.infoWithFile(true, getLogTag(), "filterHilinkOtaDeviceEntities services is null");
                continue;
            }

            for (ServiceEntity serviceEntity : serviceEntities) {
                if (serviceEntity == null) {
                    LogUtil4.warnWithFile(true, getLogTag(), " ---- filterHilinkOtaDeviceEntities() service is null");
                    continue;
                }

                serviceEntity.getServiceType();
                if (TextUtils.equals(serviceEntity.getServiceType(), "devOta")) {
                    hilinkDevices.add(entity);
                    break;
                }
            }
        }
        return hilinkDevices;
    }

    /**
     * Excludes devices accepted by DeviceRules.isSupportRecall and devices whose role is exactly
     * "family"; entity must be non-null.
     */
    public static boolean isFilteredDevice(AiLifeDeviceEntity entity) {
        if (DeviceRules.isSupportRecall(entity)) {
            return true;
        }

        // 授权设备过滤
        if ("family".equals(entity.getRole())) {
            return true;
        }

        return false;
    }

    /**
     * getAutoCheckUpgradeDevices
     *
     * @param deviceUpgradeCallback deviceUpgradeCallback
     * @param homeId homeId
     */
    public static void getAutoCheckUpgradeDevices(DeviceUpgradeCallback deviceUpgradeCallback, String homeId) {
        // Requests the home's devices and lets AutoCheckDevicesCallback turn the reply into
        // auto-check items for the given callback.
        CommonUtils.maskText(homeId);
        DeviceApi.getHomeHilinkDevices(0, homeId, new AutoCheckDevicesCallback(deviceUpgradeCallback), 0, false);
    }

    /**
     * Returns the parsed JSON of the first "devOta" or "update" service with "ts" added from that
     * service's timestamp. Only that first matching service is examined: data that does not parse
     * gives null without looking at later services.
     */
    public static JSONObject parseCloudUpdateService(AiLifeDeviceEntity entity) {
        if (entity == null) {
            LogUtil4.warnWithFile(true, getLogTag(), "parseCloudUpdateService, entity is null");
            return null;
        }
        List<ServiceEntity> services = entity.getServices();
        if (services == null || services.isEmpty()) {
            LogUtil4.warnWithFile(true, getLogTag(), "services is null");
            return null;
        }
        for (ServiceEntity item : services) {
            if (item == null) {
                continue;
            }

            if (TextUtils.equals("devOta", item.getServiceId())
                    || TextUtils.equals("update", item.getServiceId())) {
                JSONObject serviceEntity = FastJsonUtils2.parseJsonObject(item.getData());
                if (serviceEntity != null) {
                    serviceEntity.put("ts", item.getTimeStamp());
                }
                return serviceEntity;
            }
        }

        return null;
    }

    /**
     * 获取设备升级电量阈值
     *
     * @param deviceType 设备类型
     * @return 设备电量阈值
     */
    public static int getBatteryThreshold(String deviceType) {
        // "A10" → 40, any other type including null → 20.
        if (TextUtils.equals("A10", deviceType)) {
            return A10_DEFAULT_BATTERY_LEVEL;
        }
        return DEFAULT_BATTERY_LEVEL;
    }

    /**
     * 获取运行时目录
     *
     * @param context 应用程序上下文
     * @return 运行时目录
     */
    public static String getFilesDirPath(Context context) {
        // Canonical path of the app files directory; "" when the context is null or the path
        // cannot be resolved.
        if (context == null) {
            return "";
        }
        String apkRoot = "";
        try {
            apkRoot = context.getFilesDir().getCanonicalPath();
        } catch (IOException ex) {
            LogUtil4.errorWithFile(true, TAG, "getCanonicalPath error");
        }
        return apkRoot;
    }

    /**
     * 获取应用版本名
     *
     * @param context 应用程序上下文
     * @return 版本名，获取失败返回空字符串
     */
    public static String getPackageVersionName(Context context) {
        // Returns "" for a null context, a missing package, a runtime exception or a null version
        // name.
        if (context == null) {
            LogUtil4.warn(TAG, "getPackageVersionName Exception,context is null");
            return "";
        }
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 16384).versionName;
        } catch (PackageManager.NameNotFoundException ex) {
            LogUtil4.error(TAG, "getPackageVersionName Exception");
            versionName = null;
        } catch (RuntimeException ex) {
            LogUtil4.error(TAG, "getPackageVersionName RuntimeException");
            versionName = null;
        }
        return versionName != null ? versionName : "";
    }

    /**
     * Only the first "battery" service is read; the break stops after it. Low when level is below
     * the threshold for the entity's type or voltage is below 20. Example: "A10" at level 35 →
     * true; another type at 35 passes the level test, then voltage 19 → true. Missing data gives
     * false.
     */
    public static boolean hasLowBattery(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return false;
        }
        List<ServiceEntity> services = deviceEntity.getServices();
        if (services == null) {
            return false;
        }
        for (ServiceEntity item : services) {
            if (item == null) {
                LogUtil4.warnWithFile(true, TAG, "service is null");
                continue;
            }

            // 判断是否有电池服务
            if (!TextUtils.equals(item.getServiceId(), "battery")) {
                continue;
            }

            String data = item.getData();
            if (data != null) {
                JSONObject jsonObject = FastJsonUtils2.parseJsonObject(data);
                //电池电量[0,100]
                Integer levelInt = FastJsonUtils2.getInteger(jsonObject, "level");
                if (levelInt != null && levelInt < getBatteryThreshold(deviceEntity.getDeviceType())) {
                    return true;
                }

                Integer voltageInt = FastJsonUtils2.getInteger(jsonObject, "voltage");
                if (voltageInt != null && voltageInt < 20) {
                    return true;
                }
            }
            break;
        }
        return false;
    }

    /**
     * The first "systemState" service decides: empty data gives false, otherwise true only when
     * "state" is exactly "UPGRADING", case included.
     */
    public static boolean isUpgradingBySystemState(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return false;
        }
        List<ServiceEntity> services = deviceEntity.getServices();
        if (services == null || services.isEmpty()) {
            return false;
        }

        for (ServiceEntity item : services) {
            if (item == null || !TextUtils.equals(item.getServiceId(), "systemState")) {
                continue;
            }
            String data = item.getData();
            if (TextUtils.isEmpty(data)) {
                return false;
            }

            JSONObject jsonObject = FastJsonUtils2.parseJsonObject(data);
            // Data that does not parse into a JSON object counts as not upgrading; only the first
            // systemState service is read.
            if (jsonObject == null) {
                return false;
            }
            String state = jsonObject.getString("state");
            return TextUtils.equals(state, "UPGRADING");
        }
        return false;
    }

    /**
     * Component status 12 is enough; 14 counts only with download progress 100, so 14 at 99 gives
     * false.
     */
    public static boolean hasNewVersionByStatus(OnlineUpdateStatusOutputEntityModel deviceUpdateStatus) {
        if (deviceUpdateStatus == null) {
            LogUtil4.warnWithFile(true, getLogTag(), "deviceUpdateStatus is null.");
            return false;
        }

        if (deviceUpdateStatus.getCurrentComponentStatus() == 14
                && deviceUpdateStatus.getDownloadProgress() == 100) {
            return true;
        }

        if (deviceUpdateStatus.getCurrentComponentStatus() == 12) {
            return true;
        }

        return false;
    }

    /**
     * True when another item on the same gateway, also in CONTROL_IN_UPGRADE_LIST, has progress in
     * 0..99. Example: progress 0 counts, 100 and -1 do not. subItem itself is skipped by device
     * ID, and a subItem whose product is not in the list answers false without scanning.
     */
    public static boolean hasOtherSubDeviceUpgrading(DeviceUpgradeItem subItem, List<DeviceUpgradeItem> deviceUpgradeItems) {
        if (subItem == null || subItem.getProductId() == null) {
            return false;
        }
        if (!Constants.CONTROL_IN_UPGRADE_LIST.contains(subItem.getProductId())) {
            // 不在控制列表中，略过
            return false;
        }

        if (deviceUpgradeItems == null || deviceUpgradeItems.isEmpty()) {
            LogUtil4.errorWithFile(true, TAG, "items is null or empty");
            return false;
        }

        for (DeviceUpgradeItem upgradedItem : deviceUpgradeItems) {
            if (upgradedItem == null) {
                LogUtil4.warnWithFile(true, TAG, "item is null");
                continue;
            }

            if (Constants.CONTROL_IN_UPGRADE_LIST.contains(upgradedItem.getProductId())
                    && TextUtils.equals(subItem.getGatewayId(), upgradedItem.getGatewayId())
                    && !TextUtils.equals(subItem.getDeviceId(), upgradedItem.getDeviceId())
                    && upgradedItem.getUpgradeProgress() >= 0
                    && upgradedItem.getUpgradeProgress() < 100) {
                return true;
            }
        }

        return false;
    }

    /**
     * hasMbbRouterNewVersion
     *
     * @param itemIndex itemIndex
     * @param items items
     * @param callback callback
     */
    public static void checkMbbRouterNewVersion(int itemIndex, List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback) {
        // Starts or continues the MBB chain at itemIndex: a null callback does nothing, a null or
        // empty list reports 0, and an out-of-range index logs and returns without invoking the
        // callback. The item at itemIndex must be non-null, and the mbbApi fetched here travels
        // with the callbacks.
        if (callback == null) {
            return;
        }

        if (items == null || items.isEmpty()) {
            callback.onResult(0, "getUpdateState null", items);
            return;
        }

        if (itemIndex < 0 || itemIndex >= items.size()) {
            LogUtil4.warnWithFile(true, getLogTag(), "on hasMbbRouterNewVersion, index is invalid");
            return;
        }

        DeviceUpgradeItem subItem = items.get(itemIndex);
        String deviceId = subItem.getDeviceId();
        LogUtil4.infoWithFile(true, getLogTag(), "hasMbbRouterNewVersion itemCount = ", itemIndex + 1);
        OnlineUpgradeController mbbApi = DeviceApiFacade.getMbbDeviceApi();
        // The callback receives itemIndex + 1, so every response handler continues with the next item in
        // the list.
        DeviceApiRegistry.getInstance().getGlobalModuleSwitch(new MbbVersionCallback(items, callback, mbbApi, deviceId, itemIndex + 1), deviceId);
    }

    /**
     * A null list reports 0 with null, an empty list reports 0 with the list, and an out-of-range
     * index or null item returns without invoking the callback. Otherwise all online states are
     * queried and RouterStatusCallback picks out this router by serial number.
     */
    public static void checkRouterNewVersion(int index, List<DeviceUpgradeItem> items, DeviceUpgradeCallback callback) {
        if (callback == null) {
            return;
        }

        if (items == null) {
            callback.onResult(0, "getUpdateState null", null);
            return;
        }

        if (items.isEmpty()) {
            callback.onResult(0, "getUpdateState null", items);
            return;
        }

        if (index < 0 || index >= items.size()) {
            LogUtil4.warnWithFile(true, getLogTag(), "on hasRouterNewVersion, index is invalid");
            return;
        }

        DeviceUpgradeItem subItem = items.get(index);
        if (subItem == null) {
            LogUtil4.warnWithFile(true, getLogTag(), "hasRouterNewVersion upgradeItem is null");
            return;
        }
        String deviceId = subItem.getDeviceId();
        String sn = getSn(subItem);
        DeviceApiRegistry.getInstance().queryOnlineState("all", new RouterStatusCallback(items, callback, deviceId, sn, index + 1), deviceId);
    }

    /**
     * Serial number from DeviceRepository2 by device ID and home ID; null when the item, either
     * ID, the entity or its device info is missing.
     */
    public static String getSn(DeviceUpgradeItem upgradeItem) {
        if (upgradeItem == null) {
            return null;
        }

        String deviceId = upgradeItem.getDeviceId();
        String homeId = upgradeItem.getHomeId();
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(homeId)) {
            return null;
        }
        HiLinkDeviceEntity entity = DeviceRepository2.getHiLinkDevice(deviceId, homeId);
        return (entity == null || entity.getDeviceInfo() == null) ? null : entity.getDeviceInfo().getSn();
    }

    /**
     * 获取家庭升级设备列表
     *
     * @param isLocalRequest 是否向本地发送请求
     * @param deviceUpgradeCallback 回调接口
     * @param homeId 家庭id
     */
    public static void getUpgradeDevices(boolean isLocalRequest, DeviceUpgradeCallback deviceUpgradeCallback, String homeId) {
        // Both paths end in HomeDevicesCallback: the local request goes through
        // DeviceSyncManager.updateCardState, the other through queryHomeDevices.
        if (isLocalRequest) {
            DeviceSyncManager.getInstance().updateCardState(homeId, new HomeDevicesCallback(deviceUpgradeCallback), false);
        } else {
            queryHomeDevices(homeId, new HomeDevicesCallback(deviceUpgradeCallback));
        }
    }

    /**
     * 根据设备数据构建升级项
     *
     * @param entity 设备数据
     * @return 升级项
     */
    public static DeviceUpgradeItem obtainUpgradeItem(AiLifeDeviceEntity entity) {
        // Device info without a type is treated as "000". The product ID is set twice, first from
        // device info and then from entity.getProdId(), so the entity's value is what the item
        // keeps. Personal devices show a localized label instead of the home name, and an empty
        // home name falls back to a lookup by home ID. fillUpgradeItem adds the rest.
        if (entity == null) {
            LogUtil4.warnWithFile(true, TAG, "obtainUpgraddeItemByDeviceEntity ---- entity is null.");
            return null;
        }
        DeviceInfoEntity deviceInfo = entity.getDeviceInfo();
        String deviceType = null;
        String productId = null;
        if (deviceInfo != null) {
            deviceType = deviceInfo.getDeviceType();
            // A device info without a device type is treated as type "000". With no device info at
            // all, deviceType stays null and the protocol type is not set further down.
            if (deviceType == null) {
                deviceType = "000";
            }
            productId = deviceInfo.getProductId();
        }
        UpgradeInfo info = parseServices(entity.getServices(), productId, deviceType);
        String versionName = UpgradeInfo.getVersionName(info);
        // A null item from the factory makes this method return null; dealSubGatewayDevices skips
        // such entities.
        DeviceUpgradeItem item = DeviceUpgradeFactory.createDeviceUpgrade(entity, deviceType);
        if (item == null) {
            LogUtil4.warnWithFile(true, TAG, "DeviceUpgradeFactory.createDeviceUpgrade ---- item is null.");
            return null;
        }
        item.setVersionName(versionName);
        item.setProductId(productId);
        boolean isPersonalDevice = DeviceIftttHelper.isPersonalDevice(entity);
        item.setHomeId(entity.getHomeId());
        String homeName = entity.getHomeName();
        if (TextUtils.isEmpty(homeName)) {
            homeName = HomeDataBaseApi.getHomeNameByHomeId(entity.getHomeId());
        }
        item.setHomeName(isPersonalDevice ? AppGlobals.getString(R.string.category_person) : homeName);
        item.setRoomName(entity.getRoomName());
        item.setProductId(entity.getProdId());
        item.setIsPersonalDevice(isPersonalDevice);
        if (deviceInfo != null) {
            item.setProtType(deviceInfo.getProtType());
        }
        item.setIsSubTogetherUpdate(info.isSubTogetherUpdate());
        return fillUpgradeItem(item, entity, info);
    }

    /**
     * 用设备数据和升级信息补充升级项
     *
     * @param item 升级项
     * @param entity 设备数据
     * @param info 升级信息
     * @return 升级项，参数为空时返回null
     */
    public static DeviceUpgradeItem fillUpgradeItem(DeviceUpgradeItem item, AiLifeDeviceEntity entity, UpgradeInfo info) {
        // Copies the firmware version as raw version name, service ID, online status, gateway ID
        // and change log only when non-empty, so empty values keep what the item already holds.
        // Boot time and progress are always copied, defaults included, and the new-version flag is
        // set only for a non-empty version, never cleared.
        if (item == null || entity == null || info == null) {
            return null;
        }
        String firmwareVersion = null;
        if (entity.getDeviceInfo() != null) {
            firmwareVersion = entity.getDeviceInfo().getFirmwareVersion();
        }
        if (!TextUtils.isEmpty(firmwareVersion)) {
            item.setRawVersionName(firmwareVersion);
        }
        if (!TextUtils.isEmpty(UpgradeInfo.getSidOf(info))) {
            item.setServiceId(UpgradeInfo.getSidOf(info));
            CommonUtils.maskString(UpgradeInfo.getSidOf(info));
        }
        updateOnlineStatus(item, entity);
        if (!TextUtils.isEmpty(entity.getGatewayId())) {
            item.setGatewayId(entity.getGatewayId());
        }
        if (!TextUtils.isEmpty(UpgradeInfo.getIntroductionOf(info))) {
            item.setChangeLogText(UpgradeInfo.getIntroductionOf(info));
        }
        if (!TextUtils.isEmpty(UpgradeInfo.getVersionName(info))) {
            item.setHasNewVersion(true);
        }
        item.setBootTime(UpgradeInfo.getBootTimeOf(info));
        item.setUpgradeProgress(info.getProgress());
        if (UpgradeInfo.getTsOf(info) != null) {
            item.setTimestamp(UpgradeInfo.getTsOf(info));
        }
        // 无能力字段的MBB路由视为老路由
        if (ProductUtils.isRouterMbbDevice(entity.getProdId()) && UpgradeInfo.getCapabilityOf(info) == -1) {
            item.setIsOldRouter(true);
        }
        return item;
    }

    /**
     * Returns a new list of the items whose product ID is in CONTROL_IN_UPGRADE_LIST; null or
     * empty input gives an empty list.
     */
    public static List<DeviceUpgradeItem> filterGatewayDevice(List<DeviceUpgradeItem> items) {
        if (items == null || items.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "filterGatewayDevice datas is null or datas is empty");
            return CommonUtils2.newEmptyArrayList();
        }
        ArrayList<DeviceUpgradeItem> deviceUpgradeItems = new ArrayList<>(items.size());
        for (DeviceUpgradeItem item : items) {
            if (item == null) {
                LogUtil4.warnWithFile(true, TAG, "filterGatewayDevice item is null");
                continue;
            }
            if (Constants.CONTROL_IN_UPGRADE_LIST.contains(item.getProductId())) {
                deviceUpgradeItems.add(item);
            }
        }
        LogUtil4.infoWithFile(true, TAG, "filterGatewayDevice deviceUpgradeItems.size is ", deviceUpgradeItems.size());
        return deviceUpgradeItems;
    }

    /**
     * Writes control status 0 for this device under the user kept in "last_id" and the current
     * home, the same value fillControlStatus assumes when no row exists; an empty ID is ignored.
     */
    public static void resetDeviceControlStatus(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        DataBaseApi.setDeviceControlStatus(DataBaseApi.getInternalStorage("last_id"), DataBaseApi.getCurrentHomeId(), deviceId, 0);
    }

    /**
     * && binds tighter than ||, so an item is dropped when it has a sub product ID, or when it is
     * type "001" or "061" and an old router. Example: a "061" item that is not an old router is
     * kept, a "001" old router is dropped, and any summary item is dropped.
     */
    public static List<DeviceUpgradeItem> filterHilinkDevice(List<DeviceUpgradeItem> items) {
        List<DeviceUpgradeItem> tempDevices;
        if (items != null && !items.isEmpty()) {
            tempDevices = new ArrayList<>(items.size());
            for (DeviceUpgradeItem item : items) {
                if (item == null) {
                    LogUtil4.warnWithFile(true, TAG, "items is null");
                    continue;
                }
                // 跳过子设备升级项和老路由
                if (!TextUtils.isEmpty(item.getSubProductId()) || (TextUtils.equals(item.getDeviceType(), "001")
                        || TextUtils.equals(item.getDeviceType(), "061")) && item.isOldRouter()) {
                    continue;
                }
                tempDevices.add(item);
            }
        } else {
            tempDevices = CommonUtils2.newEmptyArrayList();
        }
        LogUtil4.infoWithFile(true, TAG, "filterHilinkDevice() ------ return tempDevices = ");
        return tempDevices;
    }

    /**
     * setCheckAppNewVersionCode
     *
     * @param newVerCode code
     */
    public static void setCheckAppNewVersionCode(String newVerCode) {
        // A null or empty code is rejected; otherwise it is stored as given, and hasNewAppVersion
        // parses it later.
        if (newVerCode == null || newVerCode.isEmpty()) {
            LogUtil4.errorWithFile(true, TAG, "code is null ");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "setCheckAppNewVersionCode: code = ", newVerCode);
        DataBaseApi.setInternalStorage(KEY_APP_NEW_VERSION_CODE, newVerCode);
    }

    /**
     * Same as hasNewAppVersion, including rewriting the stored code when the installed app has
     * caught up.
     */
    public static boolean hasNewAppVersion2(Context context) {
        return hasNewAppVersion(context);
    }

    /**
     * Same as hasNewAppVersion, with the same side effect on the stored code.
     */
    public static boolean hasAppUpgrade(Context context) {
        return hasNewAppVersion(context);
    }

    /**
     * Reads the stored device flag through hasDeviceNewVersion, so only the exact string "true"
     * answers true.
     */
    public static boolean hasDeviceUpgrade() {
        return hasDeviceNewVersion();
    }

    /** The HiLink engine on the phone has a new version. */
    public static boolean hasFirmwareUpgrade() {
        return hasHiLinkSvcNewVersion();
    }

    /**
     * Reads the stored row through getLocalDeviceEntity, returning null when there is no row or no
     * device info.
     */
    public static AiLifeDeviceEntity getDeviceEntity(String deviceId) {
        return getLocalDeviceEntity(deviceId);
    }
}
