/*
 * Routes a device's control-plugin launch to one outcome: launch the installed plugin, download
 * it, offer or force an update, show an unavailable or mismatch tip, or hand off to an ArkUiX
 * bundle. The public initPlugin(device, push) first runs waitInitPresetArkuxPlugin, whose callback
 * enters the private initPlugin. That method calls initPluginData off the main thread, which
 * branches by plugin type into the IoT path, the market path (matchPluginInfo then
 * processMatchedPluginInfoTable) or refreshPluginData, which re-enters initPlugin after a
 * successful query. Dialogs are posted back to the main thread. The static access-id map, guarded
 * by LOCK, ties random access ids to device ids for the other helpers.
 */
package com.huawei.app.devicecontrol.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.ActivityDisplayUtil;
import cafebabe.ActivityStackManager;
import cafebabe.HealthServiceLauncher;
import cafebabe.AppGlobals;
import cafebabe.CollectorUtils;
import cafebabe.CommControl;
import cafebabe.CrashReportManager;
import cafebabe.DeepLinkState2;
import cafebabe.DeviceConfigUpdater;
import cafebabe.DeviceManager2;
import cafebabe.DeviceRepository2;
import cafebabe.DeviceRuleUtil;
import cafebabe.DeviceUpgradeManager;
import cafebabe.DoorLockServiceManager;
import cafebabe.EventBus4;
import cafebabe.FastJsonUtils2;
import cafebabe.JsDeviceBridge;
import cafebabe.LogUtil;
import cafebabe.PermissionUtils2;
import cafebabe.PluginConfigManager;
import cafebabe.PluginDownloadManager;
import cafebabe.PluginDownloadManager4;
import cafebabe.PluginInfoStore;
import cafebabe.PluginLauncher;
import cafebabe.PluginManager2;
import cafebabe.PluginManager4;
import cafebabe.PluginUpdateHelper;
import cafebabe.ResultCallback14;
import cafebabe.ResultCallback16;
import cafebabe.RePluginDelegate;
import cafebabe.SecurityUtils2;
import cafebabe.ThreadPoolUtils;
import cafebabe.ToastHelper4;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.entity.PluginDataEntity;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.iotplatform.appcommon.base.openapi.eventbus.EventBus;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbmanager.ArkUiXPluginInfoTableManager;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoVersionTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.db.dbtable.othertable.ArkUiXPluginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoVersionTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.device.PluginAuthInfoEntity;
import com.huawei.smarthome.common.entity.entity.model.device.PushPluginEntity;
import com.huawei.smarthome.common.lib.constants.PluginApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.base.R;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.updatesdk.UpdateSdkAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stateless helper holding only static members; the private constructor keeps it from being
 * instantiated.
 */
public class PluginUtil {
    /**
     * TAG
     */
    private static final String TAG = "PluginUtil";

    /**
     * Package half of the ComponentName that skipToDownloadPlugin builds, so the class name passed
     * there must be an activity in this package.
     */
    private static final String PACKAGE_PATH = "com.huawei.smarthome";

    private static final int COMM_DEFAULT_CODE = -1;

    /**
     * Value 2 with two uses: the minimum number of dot-separated segments kept from a launcher
     * class name, and the number of trailing user-id characters read by isMeetPluginGreyUpgrade.
     */
    private static final int CLASS_NAME_LENGTH = 2;

    private static final int LIST_INIT_SIZE = 16;

    /**
     * Plugin type used for market entries found through getUnmatchedMarketPlugin;
     * checkDownloadPlugin stops before any version-update check when it sees this type.
     */
    private static final int PLUGIN_TYPE_NO_SECURITY_CHECK_CODE = 2;

    private static final int PLUGIN_VERSION_CODE_DEFAULT_VALUE = 0;

    private static final String POINT = ".";

    private static final String REGEX = "\\.";

    /**
     * Each phased rule must consist only of hex digits, so it can be compared with the tail of the
     * device udid.
     */
    private static final String PHASED_RULE_REGEX = "^[A-Fa-f0-9]+$";

    /**
     * Only the first 8 parsed phased rules are compared against the udid; later rules are ignored.
     */
    private static final int PHASED_RULE_MAX_COUNT = 8;

    /**
     * Status returned by JsDeviceBridge.matchedRuleStatus when the tested value lies within the
     * rule.
     */
    private static final int WITHIN_RULE = 0;

    /**
     * 已匹配 ArkUiX 插件的产品 id 集合
     */
    public static final Set<String> MATCH_ARKUIX_PLUGIN_NAME = new CopyOnWriteArraySet<>();

    /**
     * 锁，保护accessIdDataMap
     */
    private static final Object LOCK = new Object();

    /**
     * Maps a random access id (key) to a device id (value). Each method that reads or changes it
     * synchronizes on LOCK, because getAccessId(String) checks and then inserts, which the
     * concurrent map alone does not make atomic.
     */
    private static Map<String, String> sAccessIdDataMap = new ConcurrentHashMap<>(2);

    private PluginUtil() {
    }

    /**
     * Background download check for one product, reached from downloadPlugin only after Wi-Fi is
     * confirmed. A missing install downloads right away; an installed plugin is updated only when
     * a newer phased-eligible version exists and the stored wifi_auto_download_plugin flag is
     * exactly "true".
     */
    private static void checkDownloadPlugin(String productId, AiLifeDeviceEntity deviceEntity) {
        // A download already running for this product (or a plugin it shares) would be duplicated,
        // so the check ends here.
        if (PluginDownloadManager.isPluginDownloadingWithShare(productId)) {
            LogUtil.i(true, TAG, "downloading skip");
            return;
        }

        // The matched cloud entry decides both what is downloaded and which type code is passed
        // on.
        PluginInfoTable matchedPluginInfo = getMatchedPluginInfo(productId);
        int pluginType;
        if (matchedPluginInfo == null) {
            LogUtil.w(true, TAG, "no matched plugin info");
            // Fallback for products with no matched entry: the unmatched market entry is used with
            // type 2, and the status and app-version checks below are skipped for it.
            matchedPluginInfo = PluginUpdateHelper.getUnmatchedMarketPlugin(productId);
            if (matchedPluginInfo == null) {
                LogUtil.w(true, TAG, "no matched market plugin info");
                return;
            }
            pluginType = PLUGIN_TYPE_NO_SECURITY_CHECK_CODE;
        } else {
            pluginType = PluginInfoStore.getPluginType(productId);
            // Only status 0 is downloadable; any other status ends the check without touching the
            // installed plugin.
            if (matchedPluginInfo.getPluginStatus() != 0) {
                LogUtil.w(true, TAG, "plugin status abnormal skip");
                return;
            }

            // A non-zero rule status means the current app version is outside the plugin's
            // declared range.
            if (matchedAppVersionStatus(matchedPluginInfo.getAppVersionMatch()) != 0) {
                LogUtil.w(true, TAG, "plugin not fit app version skip");
                return;
            }
        }

        // Shared-plugin rows are refreshed before reading the installed row, so the install check
        // below sees the result.
        PluginUpdateHelper.updateSharedPluginTableForProduct(productId);
        PluginInfoTable pluginInfoTable = getInstalledPluginInfo(productId);
        if (pluginInfoTable == null) {
            // Nothing installed: the download starts without consulting the auto-update setting,
            // which only governs updates.
            PluginDownloadManager.startDownloadPluginApk(pluginType, matchedPluginInfo, deviceEntity);
            return;
        }

        // Type 2 plugins are installed once and never auto-updated by this path.
        if (pluginType == PLUGIN_TYPE_NO_SECURITY_CHECK_CODE) {
            LogUtil.i(true, TAG, "plugin no need to update");
            return;
        }

        if (!isExistNewVersion(matchedPluginInfo)) {
            LogUtil.i(true, TAG, "plugin no new version");
            return;
        }

        // The setting is stored as a string, so null, "false" or any other text all disable the
        // auto update.
        String isWifiAutoUpdatePlugin = DataBaseApi.getInternalStorage("wifi_auto_download_plugin");
        if (!TextUtils.equals(isWifiAutoUpdatePlugin, "true")) {
            LogUtil.i(true, TAG, "auto update is disable, do nothing");
            return;
        }
        PluginDownloadManager.startDownloadPluginApk(pluginType, matchedPluginInfo, deviceEntity);
    }

    /**
     * Picks the action once a newer market version exists for an installed plugin. A forced update
     * is tested first and posted to the main thread. Otherwise the update dialog appears only when
     * the app version fits, the status is 0, the phased rule matches, and the release is either
     * not grey or the user falls in the grey range. Every other case launches the installed
     * plugin.
     */
    private static void checkPluginInfoTableAttributes(int type, AiLifeDeviceEntity deviceEntity,
        PushPluginEntity pushEntity, PluginInfoTable matchedPluginInfoTable,
        PluginInfoTable installPluginInfoTable) {
        String appVersionMatch = matchedPluginInfoTable.getAppVersionMatch();
        int matchedPluginInfoStatus = matchedPluginInfoTable.getPluginStatus();

        LogUtil.i(true, TAG, "matchedPluginInfoStatus = ", matchedPluginInfoStatus);

        if (PluginUtil.isMustUpdatePlugin(matchedPluginInfoTable, installPluginInfoTable)) {
            // The dialog is posted because this can run on a pool thread, while dialogs must be
            // shown on the main thread.
            ThreadPoolUtils.postToMain(() -> PluginUtil.showPluginMustUpdateDialog(type, deviceEntity, pushEntity,
                matchedPluginInfoTable, installPluginInfoTable));
        } else if (matchedAppVersionStatus(appVersionMatch) == 0 && matchedPluginInfoStatus == 0) {
            if (isMatchPhasedRules(deviceEntity.getProdId())) {
                if (!PluginUtil.isPluginGreyPublish(matchedPluginInfoTable) || PluginUtil
                    .isMeetPluginGreyUpgrade(matchedPluginInfoTable)) {
                    PluginUtil.showPluginUpdateDialog(type, deviceEntity, pushEntity, matchedPluginInfoTable,
                        installPluginInfoTable);
                } else {
                    PluginLauncher.launchPlugin(installPluginInfoTable, deviceEntity, false, pushEntity);
                }
            } else {
                PluginLauncher.launchPlugin(installPluginInfoTable, deviceEntity, false, pushEntity);
            }
        } else {
            PluginLauncher.launchPlugin(installPluginInfoTable, deviceEntity, false, pushEntity);
            LogUtil.i(true, TAG, "no match app ");
        }
    }

    /**
     * 清空accessIdDataMap
     */
    public static void clearAccessIdDataMap() {
        // Holding LOCK keeps the clear from interleaving with getAccessId's look-up-then-insert
        // sequence.
        synchronized (LOCK) {
            sAccessIdDataMap.clear();
        }
    }

    /**
     * clear access token info from database
     *
     * @param productId product id
     */
    public static void clearThirdPartyAccessTokenInfoFromDatabase(String productId) {
        // The third-party auth info comes from the plugin's base config under "authInfo"; without
        // it there is no app id whose token could be cleared.
        PluginAuthInfoEntity pluginAuthInfoEntity = PluginConfigManager.getInstance()
                .getPluginBaseConfigObject(productId, "authInfo", PluginAuthInfoEntity.class);
        if (pluginAuthInfoEntity == null) {
            return;
        }
        DataBaseApi.clearThirdPartyAccessTokenInfo(pluginAuthInfoEntity.getAppId());
    }

    /**
     * Reinstalls the preset ArkUiX bundle for a smart-lock product when it is missing. It does
     * nothing when the product is already matched to an ArkUiX plugin, when no native plugin is
     * installed, or when the cloud offers a version newer than the installed one. It must run off
     * the main thread because it reads several database tables.
     */
    private static void compensateLock(String productId) {
        if (!ProductUtils.isSmartLook(productId)) {
            return;
        }

        LogUtil.i(true, TAG, "click lock plugin compensateLock start pid = ", productId);

        // Products in MATCH_ARKUIX_PLUGIN_NAME are stored under their mapped id, so the look-up
        // uses mapProductIdIfNeed as well.
        if (PluginUtil.MATCH_ARKUIX_PLUGIN_NAME.contains(ProductUtils.mapProductIdIfNeed(productId))) {
            LogUtil.i(true, TAG, "compensateLock MATCH_ARKUIX_PLUGIN_NAME productId:", productId);
            return;
        }

        PluginInfoTable installTable = getInstalledPluginInfo(productId);
        if (installTable == null) {
            LogUtil.w(true, TAG, "compensateLock installTable is null pid = ", productId);
            return;
        }

        PluginInfoTable matchedPluginInfoTabl = getMatchedPluginInfo(productId);
        // Example: installed version 10 and cloud version 12 stops here, because the regular
        // update flow will replace the plugin; cloud version 10 or no cloud entry continues.
        if (matchedPluginInfoTabl != null && matchedPluginInfoTabl.getVersionCode() > installTable.getVersionCode()) {
            LogUtil.w(true, TAG, "compensateLock cloud has new version, no compensateLock ", productId);
            return;
        }

        DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfile(productId);
        if (deviceProfileConfig == null) {
            LogUtil.w(true, TAG, "compensateLock deviceProfileConfig is null, pid = ", productId);
            return;
        }

        // When the local profile already carries ArkUiX info, only a missing ArkUiX install row
        // triggers reprocessing, and the method returns either way, so the profile download below
        // is skipped.
        if (!TextUtils.isEmpty(deviceProfileConfig.getArkuixInfo())) {
            LogUtil.i(true, TAG, "compensateLock this pid has arkuixInfo, pid = ", productId);

            ArkUiXPluginInfoTable arkUiXInstall = ArkUiXPluginInfoTableManager.getInstance()
                    .getInstalledPluginInfoByProductId(productId);
            if (arkUiXInstall == null) {
                LogUtil.i(true, TAG, "compensateLock install preset bundle in 0-1, compensate ", productId);
                HealthServiceLauncher.processArkUiXBundleAfterInstall(productId, false);
            }

            return;
        }

        // Without ArkUiX info, the profile is fetched first and handed to DeviceConfigUpdater
        // before the bundle is processed; any non-zero error code abandons the compensation.
        CommControl.getInstance().downloadDeviceProfile(productId, (errCode, message, data) -> {
            if (errCode != 0) {
                LogUtil.w(true, TAG, "this pid downloadDeviceProfile failed ", productId);
                return;
            }

            DeviceConfigUpdater.onProfileDownloaded(data, productId, "smartLock_arkuix");
            LogUtil.i(true, TAG, "compensateLock install preset bundle in 0-1, no profile compensate ",
                    productId);

            HealthServiceLauncher.processArkUiXBundleAfterInstall(productId, false);
        });
    }

    /**
     * Moves compensateLock onto the thread pool only when called on the main looper; a caller
     * already on a worker thread runs it inline.
     */
    private static void compensateLockInSubThread(String productId) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ThreadPoolUtils.execute(() -> {
                compensateLock(productId);
            });
        } else {
            compensateLock(productId);
        }
    }

    /**
     * 摄像头设备的 sn 处理：在需要时将其拼接为网关 sn_设备的 channel
     *
     * @param deviceEntityPre AiLifeDeviceEntity
     * @return String
     */
    public static String dealDeviceSn(AiLifeDeviceEntity deviceEntityPre) {
        // Builds the serial used for camera devices behind a gateway as "<nvr serial>_<channel>".
        // The plain serial is returned whenever any condition fails. Example: sn "CAM01",
        // gatewayId "gw/nvr9", type "A2A", channel "3" and no deviceInfo id: the parent id is
        // "nvr9", its entity's sn "NVR77" is read, and the result is "NVR77_3". Null input or
        // missing device info returns "".
        String deviceSn;
        if (deviceEntityPre == null || deviceEntityPre.getDeviceInfo() == null) {
            LogUtil.w(TAG, "deviceEntity or deviceEntity.getDeviceInfo is null");
            return "";
        }

        deviceSn = deviceEntityPre.getDeviceInfo().getSn();
        String gatewayId = deviceEntityPre.getGatewayId();
        if (TextUtils.isEmpty(deviceSn) || TextUtils.isEmpty(gatewayId)) {
            LogUtil.i(TAG, "sn or gatewayId is empty");
            return deviceSn;
        }

        if (!TextUtils.equals("A2A", deviceEntityPre.getDeviceType())) {
            LogUtil.i(TAG, "deviceType is not hw camara");
            return deviceSn;
        }

        // A serial that already has an underscore is treated as composed and returned unchanged,
        // so the method does not compose it a second time.
        if (deviceSn.contains("_")) {
            LogUtil.i(TAG, "sn contains _");
            return deviceSn;
        }

        // When the gateway id contains the device's own id, the serial is returned as is.
        if (gatewayId.contains(deviceEntityPre.getDeviceId())) {
            LogUtil.i(TAG, "gatewayId contains deviceId");
            return deviceSn;
        }

        // The channel comes from the deviceInfo service data and must be a non-empty String;
        // numeric JSON values are not accepted.
        Object channel = getDeviceServiceProperty(deviceEntityPre, "deviceInfo", "channel");
        if (!(channel instanceof String) || TextUtils.isEmpty((String) channel)) {
            LogUtil.i("channel is not string or channel is empty");
            return deviceSn;
        }

        // The serial prefix comes from the service's "id" field first; only when that is absent or
        // empty is the parent gateway entity consulted.
        Object nvrSnInfo = getDeviceServiceProperty(deviceEntityPre, "deviceInfo", "id");
        if (!(nvrSnInfo instanceof String) || TextUtils.isEmpty((String) nvrSnInfo)) {
            // For a path-like gateway id the last segment is the parent device id, e.g. "a/b/c"
            // gives "c"; with no slash the whole id is used.
            String[] gatewayIds = gatewayId.split("/");
            String parentDeviceId = gatewayId;
            if (gatewayIds.length > 1) {
                parentDeviceId = gatewayIds[gatewayIds.length - 1];
            }

            HiLinkDeviceEntity deviceEntity = DeviceRepository2.getHiLinkDeviceEntity(parentDeviceId);
            if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
                LogUtil.i("gatewayEntity or deviceInfo is null");
                return deviceSn;
            }

            nvrSnInfo = deviceEntity.getDeviceInfo().getSn();
        }

        return String.format("%s_%s", nvrSnInfo, channel);
    }

    /**
     * Asks the user to reinstall a plugin whose installed status is 2. Accepting with code 1101
     * uninstalls the package and deletes its rows, including shared-plugin rows. With isNew the
     * update check then runs again using the table objects captured before deletion; otherwise
     * nothing more happens after removal.
     */
    private static void dealPluginNotAvailable(int versionType, AiLifeDeviceEntity deviceEntity, PushPluginEntity pushEntity,
        PluginInfoTable matchedPluginInfoTable, boolean isNew) {
        PluginInfoTable installedPluginInfoTable = getInstalledPluginInfo(deviceEntity.getProdId());
        if (installedPluginInfoTable == null) {
            return;
        }

        // With no activity on the stack the dialog would have no host, so the main activity is
        // opened first.
        if (ActivityStackManager.getInstance().isStackEmpty()) {
            LogUtil.i(true, TAG, "dealPluginNotAvailable activity is empty");
            PluginLauncher.openMainActivity(AppGlobals.getAppContext());
        }

        PluginDownloadManager4.getInstance().showPluginNotAvailableDialog(isNew, (errorCode, msg, obj) -> {
            LogUtil.i(true, TAG, "dealPluginNotAvailable errorCode= ", errorCode);
            if (errorCode != 1101) {
                return;
            }

            PluginInfoTableManager pluginInfoTableManager = new PluginInfoTableManager();
            // The uninstall runs before the rows are deleted because unInstalled looks the package
            // name up through the installed row.
            unInstalled(installedPluginInfoTable.getProductId());
            pluginInfoTableManager.deleteInstalledInfoIncludeSharedPlugin(installedPluginInfoTable.getProductId());

            LogUtil.i(true, TAG, "launcherPluginActivity | unInstalled = ", installedPluginInfoTable.getProductId(),
                    " isNew= ", isNew);

            if (isNew) {
                PluginUtil.checkPluginInfoTableAttributes(versionType, deviceEntity, pushEntity, matchedPluginInfoTable,
                    installedPluginInfoTable);
            }
        });
    }

    /**
     * Asynchronous single device plugin download
     *
     * @param deviceEntity AiLifeDeviceEntity
     */
    public static void downloadPlugin(AiLifeDeviceEntity deviceEntity) {
        // Entry for background downloads; it requires connection type 1. Products with cloud
        // plugin entries go straight to checkDownloadPlugin. Others are queried from the server
        // only when DeviceRuleUtil marks them as special, and are checked only when the query
        // returns 1005.
        if (NetworkUtil.getConnectedType() != 1) {
            LogUtil.w(true, TAG, "wifi not connect");
            return;
        }

        if (deviceEntity == null) {
            LogUtil.w(true, TAG, "deviceEntity is null");
            return;
        }

        String productId = deviceEntity.getProdId();
        if (TextUtils.isEmpty(productId)) {
            LogUtil.w(true, TAG, "productId is empty");
            return;
        }

        LogUtil.i(true, TAG, "try download plugin, productId: ", productId);

        List<PluginInfoTable> pluginInfoTableList = PluginUpdateHelper.getCloudPluginInfos(productId);
        if (pluginInfoTableList != null && !pluginInfoTableList.isEmpty()) {
            checkDownloadPlugin(productId, deviceEntity);
            return;
        }

        if (!DeviceRuleUtil.isSpecialPlugin(productId)) {
            return;
        }

        PluginManager4.getInstance().postQueryPlugin(productId, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, Object obj) {
                LogUtil.i(true, TAG, "downloadPlugin | downloadPluginVersion errorCode = ", errorCode);
                if (errorCode != 1005) {
                    return;
                }

                checkDownloadPlugin(productId, deviceEntity);
            }
        });
    }

    /**
     * generate access id
     *
     * @return access unique id
     */
    public static String getAccessId() {
        // Each call yields a fresh random UUID string; the overload taking a device id reuses
        // stored ids.
        return UUID.randomUUID().toString();
    }

    /**
     * get device id from accessId data map
     *
     * @param accessId unique access id
     * @return device id
     */
    public static String getDeviceIdFromAccessIdDataMap(String accessId) {
        // Returns "" for an empty or unknown id rather than null; a key stored with a null device
        // id returns null.
        synchronized (LOCK) {
            if (TextUtils.isEmpty(accessId) || !sAccessIdDataMap.containsKey(accessId)) {
                LogUtil.i(true, TAG, "accessIdDataMap not contains current accessId");
                return "";
            }

            LogUtil.i(true, TAG, "get deviceId from accessIdDataMap success");
            return sAccessIdDataMap.get(accessId);
        }
    }

    /**
     * 根据serviceType找到对应的服务，从而根据propName获取属性
     *
     * @param proDev      设备信息
     * @param serviceType serviceType
     * @param propName    propName
     * @return 获取属性
     */
    public static Object getDeviceServiceProperty(AiLifeDeviceEntity proDev, String serviceType, String propName) {
        // Finds the first service whose id equals serviceType and whose data parses to a JSON
        // object, then returns that object's raw value for propName, which may be a String,
        // number, nested object or null. Services with null or unparsable-to-null data are
        // skipped. A parsing exception ends the search and returns null, as do null or empty
        // arguments and a device without services.
        if (proDev == null || TextUtils.isEmpty(serviceType) || TextUtils.isEmpty(propName)) {
            LogUtil.w(true, TAG, "getDeviceServiceProperty param is null");
            return null;
        }

        try {
            // The services are copied into a local list before iteration.
            List<ServiceEntity> serviceEntities = new ArrayList<>(LIST_INIT_SIZE);
            List<ServiceEntity> temp = proDev.getServices();
            if (temp != null) {
                serviceEntities.addAll(temp);
            }
            if (serviceEntities.isEmpty()) {
                LogUtil.w(true, TAG, "serviceEntities isEmpty");
                return null;
            }
            for (ServiceEntity serviceEntity : serviceEntities) {
                if (serviceEntity == null || !TextUtils.equals(serviceEntity.getServiceId(), serviceType)) {
                    continue;
                }

                JSONObject result = JSON.parseObject(serviceEntity.getData());
                if (result != null) {
                    return result.get(propName);
                }
            }
        } catch (JSONException | NumberFormatException e) {
            LogUtil.e(true, TAG, "Get data parsing exception");
        }
        return null;
    }

    /**
     * Returns the installed row or null. When nothing is installed and a matched entry was given,
     * it also starts the not-installed flow, so a null result means the caller must stop rather
     * than start another action.
     */
    @Nullable
    private static PluginInfoTable getInstallPluginInfoTable(int versionType, AiLifeDeviceEntity entity, String proId,
        PluginInfoTable pluginInfoTable, PushPluginEntity pushPluginEntity) {
        PluginInfoTable installedPluginInfoTable = PluginUtil.getInstalledPluginInfo(proId);
        if (installedPluginInfoTable == null) {
            LogUtil.i(true, TAG,
                "initPluginDataForHwMarket | installedPluginInfoTable = null,No plugins installed locally");
            if (pluginInfoTable != null) {
                notInstalledPlugin(pluginInfoTable, versionType, entity, pushPluginEntity, AppGlobals.getAppContext());
            }
            return null;
        }
        return installedPluginInfoTable;
    }

    /**
     * getInstalledPluginInfo
     *
     * @param proId proId
     * @return PluginInfoTable
     */
    public static PluginInfoTable getInstalledPluginInfo(String proId) {
        // Reads the installed row through a new PluginInfoTableManager on each call, so it
        // reflects the database at that moment; returns null for an empty id or no row.
        if (TextUtils.isEmpty(proId)) {
            LogUtil.w(true, TAG, "proId is empty");
            return null;
        }
        PluginInfoTableManager pluginInfoTableManager = new PluginInfoTableManager();
        PluginInfoTable installedPluginInfoTable = pluginInfoTableManager.getInstalledInfo(proId);
        if (installedPluginInfoTable != null) {
            LogUtil.i(true, TAG, "The installed plugin information version is = ",
                installedPluginInfoTable.getVersionCode());
        }
        return installedPluginInfoTable;
    }

    /**
     * 根据插件包名获取对应的插件数据库表
     *
     * @param packageName 包名
     * @return PluginInfoTable
     */
    public static PluginInfoTable getInstalledPluginInfoByPackage(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            LogUtil.w(true, TAG, "packageName is empty");
            return null;
        }
        PluginInfoTableManager pluginInfoTableManager = new PluginInfoTableManager();
        // Looks up by package name, unlike getInstalledPluginInfo, which looks up by product id.
        PluginInfoTable installedPluginInfoTable = pluginInfoTableManager.getInstalledPluginInfo(packageName);
        if (installedPluginInfoTable != null) {
            LogUtil.i(true, TAG, "The installed plugin information version is = ",
                installedPluginInfoTable.getVersionCode());
        }
        return installedPluginInfoTable;
    }

    /**
     * Chooses, from all cloud rows of the product, the row with the highest positive version code
     * whose app-version rule matches. Example: rows 5 (matches), 7 (rule fails) and 6 (matches)
     * give 6. Ties keep the first row met, and the result is null when no row qualifies.
     */
    private static PluginInfoTable getIotMatchedPluginInfo(String proId) {
        LogUtil.w(true, TAG, "getIotMatchedPluginInfo");
        if (TextUtils.isEmpty(proId)) {
            LogUtil.w(true, TAG, "getIotMatchedPluginInfo | proId == null");
            return null;
        }
        int versionCodeBottom = 0;
        int ourPluginVersion;
        PluginInfoTableManager pluginInfoTableManager = new PluginInfoTableManager();
        List<PluginInfoTable> pluginInfoTableList = pluginInfoTableManager.getAllCloudInfo(proId);
        if (pluginInfoTableList == null || pluginInfoTableList.isEmpty()) {
            LogUtil.w(true, TAG, "getIotMatchedPluginInfo | pluginInfoTableList == null");
            return null;
        }
        PluginInfoTable pluginInfoTable = null;
        // match the correct data
        for (PluginInfoTable pInfoTable : pluginInfoTableList) {
            if (pInfoTable == null) {
                LogUtil.w(true, TAG, "getIotMatchedPluginInfo | pluginInfoTable == null");
                continue;
            }
            String appVersionMatch = pInfoTable.getAppVersionMatch();
            int isAppVersionMatchedStatus = matchedAppVersionStatus(appVersionMatch);
            // Rows with version code 0 or below are skipped; together with the starting bottom of
            // 0 only positive versions can win.
            if (isAppVersionMatchedStatus != 0 || pInfoTable.getVersionCode() <= 0) {
                LogUtil.w(true, TAG, "getIotMatchedPluginInfo | isAppVersionMatchedStatus :",
                    isAppVersionMatchedStatus);
                continue;
            }
            ourPluginVersion = pInfoTable.getVersionCode();
            if (ourPluginVersion > versionCodeBottom) {
                // The stored candidate is taken from clone(), not the list element itself.
                pluginInfoTable = pInfoTable.clone();
                versionCodeBottom = pInfoTable.getVersionCode();
            } else {
                LogUtil.w(true, TAG, "getIotMatchedPluginInfo | versionCode = ", ourPluginVersion,
                    "outPluginVersion = ", versionCodeBottom);
            }
        }
        if (pluginInfoTable != null) {
            LogUtil.w(true, TAG, "getIotMatchedPluginInfo | The matching plugin version is = ",
                pluginInfoTable.getVersionCode());
        }
        return pluginInfoTable;
    }

    /**
     * Get PluginInfoTable based on productID from cloud
     *
     * @param proId product ID
     * @return PluginInfoTable
     */
    public static PluginInfoTable getMatchedPluginInfo(String proId) {
        // Dispatches on the plugin type from PluginInfoStore: negative means none, 0 uses the IoT
        // cloud list, and any other type needs a non-negative store version code to pick the
        // market entry for that version.
        if (TextUtils.isEmpty(proId)) {
            LogUtil.w(true, TAG, "produdct id is empty return");
            return null;
        }
        int pluginTypeCode = PluginInfoStore.getPluginType(proId);
        int versionCodeCode = PluginInfoStore.getPluginVersionCode(proId);
        LogUtil.i(true, TAG, "pluginType: ", pluginTypeCode, " versionCodeHuawei: ", versionCodeCode);
        if (pluginTypeCode < 0) {
            LogUtil.w(true, TAG, "pluginType < 0, return");
            return null;
        }
        if (pluginTypeCode == 0) {
            return getIotMatchedPluginInfo(proId);
        }

        if (versionCodeCode < 0) {
            LogUtil.w(true, TAG, "versionCodeHuawei < 0 return ");
            return null;
        }

        LogUtil.i(true, TAG, "getMatchedPluginInfo | productId = ", proId, " versionCodeHuawei = ",
            versionCodeCode);
        return PluginUpdateHelper.getMatchedMarketPlugin(proId, versionCodeCode);
    }

    /**
     * Gets a list of Phased rules
     *
     * @param phasedRules Phased rules
     * @return PhasedRuleInfo Default empty list. The rules are illegal
     */
    private static List<String> getPhasedRules(String phasedRules) {
        // Parses a "|"-separated list of 1 to 3 hex-digit suffixes into lower case, e.g. "A1|0f"
        // gives ["a1","0f"]. A single empty, over-long or non-hex piece makes the whole result an
        // empty list.
        if (TextUtils.isEmpty(phasedRules)) {
            LogUtil.w(true, TAG, "isMatchPhasedRules: phasedRules is empty");
            return Collections.emptyList();
        }

        // The limit -1 keeps trailing empty pieces, so "a1|" yields an empty second piece and is
        // rejected instead of being silently trimmed.
        String[] rules = phasedRules.split("\\|", -1);
        if (rules == null || rules.length <= 0) {
            LogUtil.w(true, TAG, "isMatchPhasedRules: phasedRules is illegal");
            return Collections.emptyList();
        }

        List<String> rulesList = new ArrayList<>(rules.length);
        for (String rule : rules) {
            if (TextUtils.isEmpty(rule) || rule.length() > 3) {
                LogUtil.w(true, TAG, "isMatchPhasedRules: rule length is illegal");
                return Collections.emptyList();
            }

            if (!rule.matches(PHASED_RULE_REGEX)) {
                LogUtil.w(true, TAG, "isMatchPhasedRules: rule is illegal");
                return Collections.emptyList();
            }

            rulesList.add(rule.toLowerCase(Locale.ROOT));
        }
        return rulesList;
    }

    /**
     * get plugin info version
     *
     * @param proId      proId
     * @param updateTime updateTime
     * @return PluginInfoVersionTable
     */
    public static PluginInfoVersionTable getPluginInfoVersion(String proId, boolean updateTime) {
        // Thin pass-through; updateTime is handed unchanged to PluginInfoVersionTableManager.get.
        return PluginInfoVersionTableManager.get(proId, updateTime);
    }

    /**
     * 从设备服务属性中获取厂商设备 id
     *
     * @param deviceEntity deviceEntity
     * @return 厂商设备 id
     */
    public static Object getVendorDeviceIdFromServiceProperty(AiLifeDeviceEntity deviceEntity) {
        // Prefers the deviceInfo "deviceID" value and falls back to "id" only when the first is
        // null, so an empty string is returned as found.
        if (deviceEntity == null) {
            LogUtil.w(true, TAG, "getDeviceIdFromServiceProperty entity is null");
            return null;
        }
        Object propertyResult = getDeviceServiceProperty(deviceEntity, "deviceInfo", "deviceID");
        if (propertyResult == null) {
            return getDeviceServiceProperty(deviceEntity, "deviceInfo", "id");
        }
        return propertyResult;
    }

    /**
     * 从设备服务属性中获取 verifyId
     *
     * @param deviceEntity deviceEntity
     * @return verifyId，获取不到时为空字符串
     */
    public static String getVerifyIdFromServiceProperty(AiLifeDeviceEntity deviceEntity) {
        // Only a String value is returned; a number or missing field yields "".
        String verifyId = "";
        if (deviceEntity == null) {
            LogUtil.w(true, TAG, "getVerifyIdFromServiceProperty entity is null");
            return verifyId;
        }

        Object propertyResult = getDeviceServiceProperty(deviceEntity, "deviceInfo", "verifyId");
        if (propertyResult instanceof String) {
            verifyId = (String) propertyResult;
        }
        return verifyId;
    }

    /**
     * Entry without push context; the two-argument overload later substitutes a default
     * PushPluginEntity for the null.
     */
    public static void initPlugin(AiLifeDeviceEntity deviceEntity) {
        LogUtil.i(true, TAG, "initPlugin");
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            LogUtil.w(true, TAG, "initPlugin | Device Information is null");
            return;
        }
        initPlugin(deviceEntity, null);
    }

    /**
     * Runs the database-heavy part of plugin init on a worker thread. It may open the main
     * activity first, refreshes the installed row, then routes by type: type 0 with a version row
     * goes to the IoT path, type 1 with a version row and store version other than -1 goes to the
     * market path, and all else to refreshPluginData. pushEntity is the non-null substitute built
     * by initPlugin.
     */
    private static void initPluginData(PushPluginEntity pushEntity, AiLifeDeviceEntity deviceEntity) {
        Context context = AppGlobals.getAppContext();
        String proId = deviceEntity.getDeviceInfo().getProductId();
        int pluginType = PluginInfoStore.getPluginType(proId);
        int versionCodeHuawei = PluginInfoStore.getPluginVersionCode(proId);
        LogUtil.i(true, TAG, "initPlugin | productId = ", proId, " pluginType = ", pluginType, " versionCodeToHw = ",
                versionCodeHuawei);

        PluginInfoTable pluginInfoTable = getInstalledPluginInfo(proId);
        // Device types "008" and "02E" count as needing the permission set checked by
        // PermissionUtils2.
        boolean isNeedSd = TextUtils.equals(deviceEntity.getDeviceType(), "008")
                || TextUtils.equals(deviceEntity.getDeviceType(), "02E");
        boolean isLackPerm = isNeedSd && !PermissionUtils2.getInstance().hasAllPermissions();
        // The main activity is opened when there is neither a main activity nor an installed
        // plugin, or permissions are missing, but only outside the global region and when not
        // already on the main page.
        if (((AppGlobals.getMainActivity() == null && pluginInfoTable == null) || isLackPerm)
                && !CustCommUtil.isGlobalRegion() && !PluginLauncher.isInMainPage()) {
            LogUtil.w(true, TAG, "no plugin ,start MainActivity");
            PluginLauncher.openMainActivity(context);
        }

        // From the home skill with no plugin, the app switches to the device page instead of
        // leaving the user where they were.
        if (pluginInfoTable == null && AppGlobals.getMainActivity() != null && pushEntity.isFromHomeSkill()) {
            LogUtil.w(true, TAG, "no plugin, switch device page.");
            EventBus4.post(new EventBus4.Event2("switch_sub_tag_to_device_page"));
        }

        // Refreshes the installed plugin row before the version table is read, so the routing
        // below sees the updated data.
        PluginUpdateHelper.updateInstalledPlugin(proId, deviceEntity, pluginInfoTable);
        PluginInfoVersionTable pluginInfoVersion = getPluginInfoVersion(proId, false);

        if (pluginInfoVersion != null && pluginType == 0) {
            LogUtil.i(true, TAG, "initPluginDataForIot | productId = ", proId);
            PluginUtil.initPluginDataForIot(context, deviceEntity, pushEntity);
        } else if (pluginInfoVersion != null && pluginType == 1 && versionCodeHuawei != -1) {
            LogUtil.i(true, TAG, "initPluginDataForHwMarket | productId = ", proId);
            PluginUtil.initPluginDataForHwMarket(1, deviceEntity, versionCodeHuawei, pushEntity);
        } else {
            LogUtil.i(true, TAG, "refreshPluginData | productId = ", proId);
            refreshPluginData(deviceEntity, pushEntity);
        }
    }

    /**
     * Market-plugin path. For push-originated calls the device must exist in the local database
     * before matchPluginInfo runs; non-push calls pass that check unconditionally.
     */
    private static void initPluginDataForHwMarket(int type, AiLifeDeviceEntity deviceEntity, int versionCodeHuawei,
        PushPluginEntity pushEntity) {
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            LogUtil.w(true, TAG, "initPluginDataForHwMarket | Device data is empty");
            return;
        }
        if (!isExitDeviceForPush(deviceEntity, pushEntity)) {
            LogUtil.w(true, TAG, "initPluginDataForHwMarket | The device does not exist in the database");
            return;
        }
        LogUtil.i(true, TAG, "initPluginDataForHwMarket matchPluginInfo");
        matchPluginInfo(type, deviceEntity, versionCodeHuawei, pushEntity);
    }

    /**
     * IoT-plugin path. With no matched cloud entry, it launches the installed plugin or shows a
     * tip; otherwise it continues into the four-argument overload.
     */
    private static void initPluginDataForIot(Context context, AiLifeDeviceEntity deviceEntity,
        PushPluginEntity pushEntity) {
        if (!isExitDeviceForPush(deviceEntity, pushEntity)) {
            LogUtil.w(true, TAG, "initPluginDataForIot | The device does not exist in the database");
            return;
        }
        if (deviceEntity.getDeviceInfo() == null) {
            LogUtil.w(true, TAG, "initPluginDataForIot | entity.getDeviceInfo() = null");
            return;
        }
        String proId = deviceEntity.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(proId)) {
            LogUtil.w(true, TAG, "initPluginDataForIot | proId = null");
            return;
        }
        PluginInfoTable pluginInfoTable = getMatchedPluginInfo(proId);
        if (pluginInfoTable == null) {
            noMatchPlugin(context, deviceEntity, pushEntity);
            return;
        }
        initPluginDataForIot(deviceEntity, pushEntity, proId, pluginInfoTable);
    }

    /**
     * Moves initPluginData to the thread pool when called on the main looper, otherwise runs it
     * inline.
     */
    private static void initPluginDataInSubThread(AiLifeDeviceEntity deviceEntity, PushPluginEntity pushEntity) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ThreadPoolUtils.execute(() -> PluginUtil.initPluginData(pushEntity, deviceEntity));
        } else {
            PluginUtil.initPluginData(pushEntity, deviceEntity);
        }
    }

    /**
     * Initialize HiView logging for the plugin
     *
     * @param installedPluginTable Installed plugin information
     * @param deviceEntity         device entity
     * @param hiviewKey            hiView key
     */
    public static void initPluginHiViewData(PluginInfoTable installedPluginTable, AiLifeDeviceEntity deviceEntity,
        String hiviewKey) {
        // Writes plugin and firmware details as a JSON string under hiviewKey via
        // CrashReportManager. Only the first two segments of the launcher class name are kept,
        // e.g. "com.example.plugin.Main" becomes "com.example"; a null or one-segment name becomes
        // "". Device fields are added only when device info exists.
        if (installedPluginTable == null || TextUtils.isEmpty(hiviewKey)) {
            return;
        }
        DeviceInfoEntity deviceInforEntity = null;
        if (deviceEntity != null) {
            deviceInforEntity = deviceEntity.getDeviceInfo();
        }
        String launcherClassName = installedPluginTable.getLauncherClassName();
        String[] classPathArray = null;
        if (launcherClassName != null) {
            classPathArray = launcherClassName.split("\\.");
        }
        String classPath = launcherClassName;
        if (classPathArray != null && classPathArray.length >= CLASS_NAME_LENGTH) {
            classPath = classPathArray[0] + "." + classPathArray[1];
        } else {
            classPath = "";
        }
        JSONObject hiviewJsonObject = new JSONObject();
        hiviewJsonObject.put("prodId", installedPluginTable.getProductId());
        hiviewJsonObject.put("pluginName", installedPluginTable.getPluginName());
        hiviewJsonObject.put("launcherClassName", classPath);
        hiviewJsonObject.put("pluginVersion", installedPluginTable.getVersion());
        if (deviceInforEntity != null) {
            hiviewJsonObject.put("devFwv", deviceInforEntity.getFirmwareVersion());
            hiviewJsonObject.put("devSwv", deviceInforEntity.getSoftwareVersion());
        }
        CrashReportManager.saveString(hiviewKey, hiviewJsonObject.toJSONString());
    }

    /**
     * whether access method
     *
     * @param proId        product id
     * @param functionName access method name
     * @return true visit，Otherwise no access
     */
    public static boolean isAccessMethod(String proId, String functionName) {
        // Allows a method only when the installed plugin's accessMethods JSON array contains
        // functionName exactly; an empty id or name, no install, or an empty or unparsable list
        // all give false.
        if (TextUtils.isEmpty(proId) || TextUtils.isEmpty(functionName)) {
            return false;
        }
        LogUtil.i(true, TAG, "functionName:", functionName);
        PluginInfoTable installedPluginInfoTable = getInstalledPluginInfo(proId);
        if (installedPluginInfoTable == null) {
            return false;
        }
        LogUtil.i(true, TAG, "isAccessMethod:", installedPluginInfoTable);
        String accessMethods = installedPluginInfoTable.getAccessMethods();
        if (TextUtils.isEmpty(accessMethods)) {
            return false;
        }
        List<String> methodList = FastJsonUtils2.parseList(accessMethods, String.class);
        if (methodList == null || methodList.size() == 0) {
            return false;
        }
        return methodList.contains(functionName);
    }

    /**
     * True only when the plugin is installed, the phased rule matches, both version codes are
     * positive and the installed code is lower. Example: installed 3 and matched 5 gives true;
     * installed 0 gives false regardless of the matched version.
     */
    public static boolean isExistNewVersion(PluginInfoTable matchedPluginInfoTable) {
        if (matchedPluginInfoTable == null) {
            LogUtil.w(true, TAG, "hasNewVersion | matchedPluginInfoTable == null");
            return false;
        }
        PluginInfoTableManager pluginInfoTableManager = new PluginInfoTableManager();
        PluginInfoTable infosPluginInfoTable = pluginInfoTableManager.getInstalledInfo(matchedPluginInfoTable.getProductId());
        if (infosPluginInfoTable == null) {
            return false;
        }

        if (!isMatchPhasedRules(matchedPluginInfoTable.getProductId())) {
            LogUtil.w(true, TAG, "not match phased rules");
            return false;
        }

        int installedPluginVersionCode = infosPluginInfoTable.getVersionCode();
        int matchedPluginVersionCode = matchedPluginInfoTable.getVersionCode();
        if (installedPluginVersionCode > 0 && matchedPluginVersionCode > 0
            && installedPluginVersionCode < matchedPluginVersionCode) {
            LogUtil.w(true, TAG, "There is a new plugin version");
            return true;
        } else {
            LogUtil.w(true, TAG, "No new plugin version exists");
            return false;
        }
    }

    /**
     * Calls not from push always pass. Push calls require a stored device row for the last user
     * id, the entity's home id and device id. pushEntity must not be null here.
     */
    public static boolean isExitDeviceForPush(AiLifeDeviceEntity deviceEntity, PushPluginEntity pushEntity) {
        if (!pushEntity.isFromPush()) {
            return true;
        }
        String userId = DataBaseApi.getInternalStorage("last_id");
        return DataBaseApi.getDeviceInfo(userId, deviceEntity.getHomeId(), deviceEntity.getDeviceId()) != null;
    }

    /**
     * Perform a Phased rule check
     *
     * @param prodId product ID
     * @return true, Met the Phased rule, false Not met the Phased rule
     */
    public static boolean isMatchPhasedRules(String prodId) {
        // Decides whether this phone is in the phased rollout by comparing the udid's last
        // characters with each rule. A missing version row or null grayPhoneId means no
        // restriction and returns true, while an empty or malformed rule string returns false.
        // Example: rules "3A|b" and a udid ending in "...7b" match on "b".
        if (TextUtils.isEmpty(prodId)) {
            LogUtil.w(true, TAG, "isMatchPhasedRules: prodId is empty");
            return false;
        }

        PluginInfoVersionTable pluginInfoVersionTable = PluginInfoVersionTableManager.get(prodId, false);
        if (pluginInfoVersionTable == null) {
            LogUtil.w(true, TAG, "isMatchPhasedRules: no plugin version");
            return true;
        }

        String phasedRules = pluginInfoVersionTable.getGrayPhoneId();
        if (phasedRules == null) {
            LogUtil.w(true, TAG, "isMatchPhasedRules: no grayPhoneId");
            return true;
        }

        List<String> ruleList = getPhasedRules(phasedRules);
        // getPhasedRules returns an empty list for "" as well as for bad rules, so an empty
        // grayPhoneId ends here as not matched, unlike null.
        if (ruleList == null || ruleList.isEmpty()) {
            LogUtil.w(true, TAG, "isMatchPhasedRules: rules illegal");
            return false;
        }

        String udid = CollectorUtils.getUdid(AppGlobals.getAppContext());
        if (TextUtils.isEmpty(udid)) {
            LogUtil.w(true, TAG, "isMatchPhasedRules: udid is empty");
            return false;
        }

        int index = 0;
        int ruleLen = ruleList.size();
        while (index < ruleLen) {
            if (index >= PHASED_RULE_MAX_COUNT) {
                LogUtil.w(true, TAG, "isMatchPhasedRules: exceed rule max count");
                break;
            }

            String rule = ruleList.get(index);
            // The udid is lower-cased to match the lower-cased rules, so hex case differences do
            // not matter.
            if (udid.toLowerCase(Locale.ROOT).endsWith(rule)) {
                LogUtil.i(true, TAG, "isMatchPhasedRules: matched");
                return true;
            }
            index++;
        }
        LogUtil.i(true, TAG, "isMatchPhasedRules: not matched");
        return false;
    }

    /**
     * Is the plugin version eligible for the Phasedification
     *
     * @param pluginInfoTable Plug-in version
     * @return true，Meet Phased upgrades，false，Not met Phased upgrades
     */
    public static boolean isMeetPluginGreyUpgrade(PluginInfoTable pluginInfoTable) {
        // Uses the last two characters of the stored user id as a number in the grey rule.
        // Example: user id "u84712" gives "12", parsed to 12, and the result is true only when
        // matchedRuleStatus(rule, 12) returns 0. A missing table, a user id of 2 or fewer
        // characters, or a non-numeric tail gives false.
        LogUtil.i(true, TAG, "isMeetPluginGreyUpgrade");
        String userId = DataBaseApi.getInternalStorage("last_id");
        if (pluginInfoTable == null || TextUtils.isEmpty(userId) || userId.length() <= CLASS_NAME_LENGTH) {
            LogUtil.w(true, TAG,
                    "isMeetPluginGreyUpgrade | pluginInfoTable == null or userId is empty or userId < 2");
            return false;
        }
        String userIdSubstring = userId.substring(userId.length() - CLASS_NAME_LENGTH);
        if (TextUtils.isEmpty(userIdSubstring)) {
            LogUtil.w(true, TAG, "isMeetPluginGreyUpgrade | userIdSubstring is empty");
            return false;
        }
        long userIdLong;
        try {
            userIdLong = Long.parseLong(userIdSubstring);
        } catch (NumberFormatException exception) {
            LogUtil.e(true, TAG, "isMeetPluginGreyUpgrade NumberFormatException");
            return false;
        }
        LogUtil.i(true, TAG, "isMeetPluginGreyUpgrade | userIdLong = ", SecurityUtils2.maskText(userIdSubstring));
        String pluginGreyRule = pluginInfoTable.getPluginGreyRule();
        int pluginGreyStatus = JsDeviceBridge.matchedRuleStatus(pluginGreyRule, userIdLong);
        // Greyscale upgrades can be performed when the pluginGreyStatus is zero
        if (pluginGreyStatus == WITHIN_RULE) {
            LogUtil.i(true, TAG, "isMeetPluginGreyUpgrade | Meet grayscale upgrades");
            return true;
        }
        return false;
    }

    /**
     * Forced update applies when target30Version holds non-zero hostVer and pluginVer, the app
     * version code is at least hostVer, and the installed plugin is below pluginVer. Example:
     * hostVer 1200, pluginVer 30, app 1250 and installed 28 gives true; app 1100 gives false. A
     * missing key reads as 0 and disables the check.
     */
    private static boolean isMustUpdatePlugin(PluginInfoTable matchedPluginInfoTable,
        PluginInfoTable installedPluginInfoTable) {
        String appVersionMin = matchedPluginInfoTable.getTarget30Version();
        int appVersionMinH = FastJsonUtils2.getIntValueFromJsonString(appVersionMin, "hostVer");
        int appVersionMinT = FastJsonUtils2.getIntValueFromJsonString(appVersionMin, "pluginVer");
        long installedAppVersion = SecurityUtils2.getAppVersionCode(AppGlobals.getAppContext());
        int installedVersionCode = installedPluginInfoTable.getVersionCode();

        if (appVersionMinH == 0 || appVersionMinT == 0) {
            return false;
        }

        LogUtil.i(true, TAG, "appVersion= ", installedAppVersion, " hostVer= ", appVersionMinH,
            "installedVersion= ", installedVersionCode, " pluginVer= ", appVersionMinT);

        return installedAppVersion >= appVersionMinH && installedVersionCode < appVersionMinT;
    }

    /**
     * Gate for both update dialogs, which also starts downloads itself: a device queued on a
     * download not yet running, a security-skill source, or installed status 2 each start a
     * download and return false. The downloading-list check runs before the null push check, so it
     * applies even without push context.
     */
    private static boolean isNeedShowUpdateDialog(int versionType, AiLifeDeviceEntity deviceEntity, PushPluginEntity pushEntity,
        PluginInfoTable matchedPluginInfoTable, PluginInfoTable installedPluginInfoTable) {
        if (deviceEntity == null) {
            LogUtil.w(true, TAG, "showPluginUpdateDialog entity == null");
            return false;
        }

        if (!PluginDownloadManager.isPluginDownloadingWithShare(deviceEntity.getProdId()) && PluginDownloadManager
            .isDeviceInDownloadingList(deviceEntity)) {
            LogUtil.i(true, TAG, "showPluginUpdateDialog : startDownloadApk");
            PluginDownloadManager.startDownloadApk(versionType, matchedPluginInfoTable, deviceEntity, pushEntity);
            return false;
        }

        if (pushEntity == null) {
            LogUtil.w(true, TAG, "showPluginUpdateDialog pluginEntity == null");
            return false;
        }

        if (pushEntity.isFromSecuritySkill() || pushEntity.isFromSecuritySkillCard()) {
            LogUtil.i(true, TAG, "showPluginUpdateDialog isFromSecuritySkill or isFromSecuritySkillCard");
            PluginDownloadManager.startDownloadPluginApk(versionType, matchedPluginInfoTable, deviceEntity);
            return false;
        }

        if (installedPluginInfoTable.getPluginStatus() == 2) {
            PluginDownloadManager.startDownloadPluginApk(versionType, matchedPluginInfoTable, deviceEntity);
            return false;
        }

        return true;
    }

    /**
     * Compares the installed ArkUiX version with the plugin's cached version code. When the ArkUiX
     * row exists but is older, the bundle is reprocessed on the pool and the callback gets 103
     * from that thread afterwards; true tells the caller not to send a result of its own. No row,
     * or an equal or newer row, returns false.
     */
    private static boolean isNeedWaitCompensate(String productId, ResultCallback16 callback,
        PluginInfoTable installedPluginInfoTable) {
        ArkUiXPluginInfoTable arkUiXInstall = ArkUiXPluginInfoTableManager.getInstance()
                .getInstalledPluginInfoByProductId(productId);

        int current = RePluginDelegate.getPluginVersionCode(installedPluginInfoTable.getPluginName());
        LogUtil.i(true, TAG, "waitInitPresetArkuxPlugin plugin currentCacheVersion = ", current);

        if (arkUiXInstall == null || arkUiXInstall.getVersionCode() >= current) {
            return false;
        }

        ThreadPoolUtil.execute(() -> {
            LogUtil.i(true, TAG, "compensateLock install preset bundle on click ", productId);
            HealthServiceLauncher.processArkUiXBundleAfterInstall(productId, true);

            callback.onResult(103, "go next", "");
        });

        return true;
    }

    /**
     * isPluginAvailable
     *
     * @param pkgName 插件包名
     * @return 插件状态
     */
    public static boolean isPluginAvailable(String pkgName) {
        // True when any stored row has this package name; the row's status and version are not
        // checked.
        if (null == pkgName) {
            return false;
        }
        PluginInfoTableManager pluginInfoTableManager = new PluginInfoTableManager();
        List<PluginInfoTable> pluginInfoTableList = pluginInfoTableManager.getAll();
        if (pluginInfoTableList == null) {
            LogUtil.w(true, TAG, "pluginInfoTableList == null");
            return false;
        }
        for (PluginInfoTable pluginInfoTable : pluginInfoTableList) {
            if (pluginInfoTable != null) {
                String tempPackName = pluginInfoTable.getPackageName();
                if (TextUtils.equals(pkgName, tempPackName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Is the plugin version used for Phased release
     *
     * @param pluginInfoTable Plug-in version
     * @return true，The Phased version，false，Network publishing version
     */
    public static boolean isPluginGreyPublish(PluginInfoTable pluginInfoTable) {
        // Any non-empty grey rule marks a grey release; null or "" means a network-wide release.
        if (pluginInfoTable == null) {
            LogUtil.w(true, TAG, "isPluginGreyPublish | pluginInfoTable == null");
            return false;
        }
        String pluginGreyRule = pluginInfoTable.getPluginGreyRule();
        if (!TextUtils.isEmpty(pluginGreyRule)) {
            LogUtil.i(true, TAG, "isPluginGreyPublish | Plugin grayscale release");
            return true;
        }
        LogUtil.i(true, TAG, "isPluginGreyPublish | Plugin released across the network");
        return false;
    }

    /**
     * try to get current property can be required from server
     *
     * @param productId    product id
     * @param propertyName property name
     * @return true can be accessed，Otherwise cannot be accessed
     */
    public static boolean isPropertyCanBeAccessed(String productId, String propertyName) {
        // Same pattern as isAccessMethod but over accessProperties: true only when the installed
        // plugin's JSON list contains the exact property name.
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(propertyName)) {
            return false;
        }
        PluginInfoTable installedPluginInfoTable = getInstalledPluginInfo(productId);
        if (installedPluginInfoTable == null) {
            return false;
        }
        String accessProperties = installedPluginInfoTable.getAccessProperties();
        if (TextUtils.isEmpty(accessProperties)) {
            return false;
        }
        List<String> properties = FastJsonUtils2.parseList(accessProperties, String.class);
        if (properties == null || properties.size() == 0) {
            return false;
        }
        return properties.contains(propertyName);
    }

    /**
     * is support share speaker
     *
     * @param proId        product id
     * @param versionCode  version code
     * @return isSupportShareSpeaker
     */
    public static boolean isSupportShareSpeaker(String proId, int versionCode) {
        // Absence of the plugin counts as supported. Example: installed version 10 with required
        // 12 gives false, and 12 or higher gives true.
        PluginInfoTable installedPluginInfo = getInstalledPluginInfo(proId);
        if (installedPluginInfo == null || installedPluginInfo.getVersionCode() >= versionCode) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Market path once a matched entry exists. While a download runs, an unqueued device is added
     * to the download list; a non-push call then acts by source (verify message for main-card,
     * launch or toast for security skill, data message otherwise). All remaining cases, including
     * push calls for an already queued device, go to processMatchedPluginInfoTable.
     */
    private static void matchPluginInfo(int versionType, AiLifeDeviceEntity entity, int versionCodeHuawei,
        PushPluginEntity pushPluginEntity) {
        if (entity == null || entity.getDeviceInfo() == null) {
            LogUtil.w(true, TAG, "refreshPluginData | param = null");
            return;
        }
        String proId = entity.getDeviceInfo().getProductId();
        PluginInfoTable matchedPluginInfoTable = getMatchedPluginInfo(proId);
        if (matchedPluginInfoTable == null) {
            LogUtil.w(true, TAG, "table = null, pluginInfoV2.json Does not include the Huawei market plugin version");
            noMatchPluginInfo(entity, pushPluginEntity);
            return;
        }
        boolean isPluginDownloading = PluginDownloadManager.isPluginDownloadingWithShare(proId);
        LogUtil.i(true, TAG, "isPluginDownloading = ", isPluginDownloading);
        // To add a device that is not downloaded to the download queue.
        if (isPluginDownloading && !PluginDownloadManager.isDeviceInDownloadingList(entity)) {
            LogUtil.i(true, TAG, "isDeviceInDownloadingHiLinkDeviceList = false");
            PluginDownloadManager.addDeviceToDownloadingList(entity);
        } else if (isPluginDownloading && !pushPluginEntity.isFromPush()) {
            if (pushPluginEntity.isFromMainCard() && !pushPluginEntity.isFromSecuritySkillCard()) {
                LogUtil.i(true, TAG, "pause download");
                PluginManager2.getInstance()
                        .sendPluginVerifyMessage(versionType, matchedPluginInfoTable, entity.getProdId(),
                                entity.getJumpFrom(), entity.getDeviceId());
            } else if (pushPluginEntity.isFromSecuritySkill() || pushPluginEntity.isFromSecuritySkillCard()) {
                // From the security skill, the matched entry is launched only when something is
                // installed; otherwise a downloading hint is shown.
                if (getInstalledPluginInfo(proId) != null) {
                    PluginLauncher.launchPlugin(matchedPluginInfoTable, entity, false, pushPluginEntity);
                } else {
                    ToastUtil.showToast(R.string.plugin_downloading_hint);
                }
            } else {
                PluginManager2.getInstance().sendPluginDataMessage(1, matchedPluginInfoTable);
            }
        } else {
            processMatchedPluginInfoTable(versionType, entity, versionCodeHuawei, pushPluginEntity, matchedPluginInfoTable);
        }
    }

    /**
     * 校验当前应用版本是否在插件适用的应用版本范围内
     *
     * @param appVersionMatch 插件适用的应用版本范围
     * @return 匹配状态，0 表示在范围内
     */
    public static int matchedAppVersionStatus(String appVersionMatch) {
        // Tests the current app version code against a plugin's app-version rule; 0 means within
        // range, as in WITHIN_RULE.
        return JsDeviceBridge.matchedRuleStatus(appVersionMatch,
            SecurityUtils2.getAppVersionCode(AppGlobals.getAppContext()));
    }

    /**
     * matchedAppVersionStatus
     *
     * @param appVersionMatch appVersionMatch
     * @return matchedAppVersionStatus
     */
    public static int newMatchedAppVersionStatus(String appVersionMatch) {
        // Same test through JsDeviceBridge.newMatchedRuleStatus; startMarketPluginCheckAndDownload
        // uses this variant.
        return JsDeviceBridge
            .newMatchedRuleStatus(appVersionMatch, SecurityUtils2.getAppVersionCode(AppGlobals.getAppContext()));
    }

    /**
     * Fallback when no cloud entry matched on the IoT path: launches whatever is installed,
     * otherwise shows the not-available toast.
     */
    private static void noMatchPlugin(Context context, AiLifeDeviceEntity entity, PushPluginEntity pushEntity) {
        if (entity.getDeviceInfo() == null) {
            LogUtil.w(true, TAG, "noMachPlugin | entity.getDeviceInfo() = null");
            return;
        }
        String proId = entity.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(proId)) {
            LogUtil.w(true, TAG, "noMachPlugin | proId = null");
            return;
        }
        PluginInfoTable installedPluginInfo = getInstalledPluginInfo(proId);
        if (installedPluginInfo != null) {
            LogUtil.w(true, TAG, "noMachPlugin | installed Plugin");
            PluginLauncher.launchPlugin(installedPluginInfo, entity, false, pushEntity);
        } else {
            LogUtil.w(true, TAG, "noMachPlugin | No plugins available");
            ToastUtil.showShortToastById(context, R.string.homecommon_sdk_IDS_device_control_replugin_status_4_tips);
        }
    }

    /**
     * 云端无插件处理
     *
     * @param deviceEntity DeviceEntity
     */
    public static void noMatchPluginInfo(AiLifeDeviceEntity deviceEntity, PushPluginEntity pushEntity) {
        // Handles products without a matched market entry, using the unmatched market entry, which
        // may be null. The download-in-progress branches mirror matchPluginInfo. Otherwise an
        // installed plugin is launched or checked for update, an uninstalled one is downloaded
        // with type 2, and with neither only a log is written.
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            return;
        }
        String proId = deviceEntity.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(proId)) {
            LogUtil.w(true, TAG, "noMatchPluginInfo | proId = null");
            return;
        }
        PluginInfoTable matchedPluginInfoTable = PluginUpdateHelper.getUnmatchedMarketPlugin(proId);
        boolean isPluginDownloading = PluginDownloadManager.isPluginDownloadingWithShare(deviceEntity.getProdId());
        // To add a device that is not downloaded to the download queue.
        if (isPluginDownloading && !PluginDownloadManager.isDeviceInDownloadingList(deviceEntity)) {
            PluginDownloadManager.addDeviceToDownloadingList(deviceEntity);
        } else if (isPluginDownloading && !pushEntity.isFromPush()) {
            if (pushEntity.isFromMainCard() && !pushEntity.isFromSecuritySkillCard()) {
                PluginManager2.getInstance().sendPluginVerifyMessage(0, matchedPluginInfoTable, deviceEntity.getProdId(), deviceEntity.getJumpFrom(), deviceEntity.getDeviceId());
            } else if (pushEntity.isFromSecuritySkill() || pushEntity.isFromSecuritySkillCard()) {
                if (getInstalledPluginInfo(proId) != null) {
                    PluginLauncher.launchPlugin(matchedPluginInfoTable, deviceEntity, false, pushEntity);
                } else {
                    ToastUtil.showToast(R.string.plugin_downloading_hint);
                }
            } else {
                PluginManager2.getInstance().sendPluginDataMessage(1, matchedPluginInfoTable);
            }
        } else {
            PluginInfoTable pluginInfoTable = getInstalledPluginInfo(proId);
            if (pluginInfoTable != null) {
                int localVersionCode = pluginInfoTable.getVersionCode();
                // A version-0 install of a listed legacy product is removed here, and nothing is
                // launched afterwards.
                if (processAbnormalVersionCode(proId, localVersionCode)) {
                    return;
                }

                processLocalInstalledPluginData(deviceEntity, pushEntity, proId, matchedPluginInfoTable, pluginInfoTable);
            } else if (matchedPluginInfoTable != null) {
                PluginDownloadManager.startDownloadApk(PLUGIN_TYPE_NO_SECURITY_CHECK_CODE, matchedPluginInfoTable, deviceEntity, pushEntity);
            } else {
                LogUtil.w(true, TAG, "noMatchPluginInfo | pluginInfo is null");
            }
        }
    }

    /**
     * Entry for a product with nothing installed. Unusable plugin data switches to the market
     * check; otherwise the download starts only when the app version fits and the plugin status is
     * 0, and each failing condition shows its own tip.
     */
    private static void notInstalledPlugin(PluginInfoTable matchedPluginInfoTable, int versionType, AiLifeDeviceEntity entity,
        PushPluginEntity pushEntity, Context context) {
        int huaWeiVersionCode = matchedPluginInfoTable.getVersionCode();
        LogUtil.i(true, TAG, "notInstalledPlugin | VersionCode = ", huaWeiVersionCode);

        List<PluginDataEntity> pluginDataList =
                FastJsonUtils2.parseList(matchedPluginInfoTable.getPluginData(), PluginDataEntity.class);
        // Plugin data that cannot be used sends the product through
        // startMarketPluginCheckAndDownload, passing null as the installed table.
        if (PluginUpdateHelper.isPluginDataUnavailable(pluginDataList)) {
            LogUtil.i(true, TAG, "notInstalledPlugin start market process");
            startMarketPluginCheckAndDownload(context, entity, pushEntity, matchedPluginInfoTable,
                null);
            return;
        }
        int versionStatus = matchedAppVersionStatus(matchedPluginInfoTable.getAppVersionMatch());
        if (versionStatus == 0) {
            int pluginStatus = matchedPluginInfoTable.getPluginStatus();
            if (pluginStatus == 0) {
                PluginDownloadManager.startDownloadApk(versionType, matchedPluginInfoTable, entity, pushEntity);
            } else {
                // tips - Plugin not available
                PluginLauncher.showUnavailablePluginTips(context, pluginStatus, null);
            }
        } else {
            // tips - Plugin does not match the package version
            PluginLauncher.showVersionMismatchTips(context, versionStatus);
        }
    }

    /**
     * Returns true, after removing the plugin, only when the local version code is 0 and the
     * product is in PluginApi's old-download list. A true result tells the caller to stop.
     */
    private static boolean processAbnormalVersionCode(String proId, int localVersionCode) {
        if (localVersionCode == 0) {
            List<String> typeArrays = PluginApi.getHaiqueOldDownloadPluginDeviceList();
            for (String s : typeArrays) {
                if (TextUtils.equals(proId, s)) {
                    LogUtil.w(true, TAG, "processAbnormalVersionCode : need delete plugin data", proId);
                    PluginInfoTableManager pluginInfoTableManager = new PluginInfoTableManager();
                    // The package is uninstalled before the database rows, including those of
                    // shared plugins, are deleted, so the lookup in unInstalled still finds the row.
                    unInstalled(proId);
                    pluginInfoTableManager.deleteInstalledInfoIncludeSharedPlugin(proId);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Launches an installed plugin whose status is 0; any other status goes to the update-or-tip
     * decision.
     */
    private static void processLocalInstalledPluginData(AiLifeDeviceEntity deviceEntity, PushPluginEntity pushEntity,
        String productId, PluginInfoTable matchedPluginInfoTable, PluginInfoTable pluginInfoTable) {
        int pluginStatus = pluginInfoTable.getPluginStatus();
        LogUtil.w(true, TAG, "processLocalInstalledPluginData pluginStatus :", pluginStatus);

        if (pluginStatus == 0) {
            PluginLauncher.launchPluginForDevice(pluginInfoTable, deviceEntity, false, pushEntity);
        } else {
            if (pluginStatus != 0) {
                LogUtil.w(true, TAG, "processLocalInstalledPluginData | pluginStatus :",
                        pluginStatus, "compared huawei market versionCode");
                unavailablePluginShowPluginUpdateDialog(deviceEntity, pushEntity, productId, matchedPluginInfoTable,
                        pluginInfoTable);
            }
        }
    }

    /**
     * Decides between launch, update and not-available handling for an installed market plugin.
     * Missing installs and legacy version-0 rows end early, and unusable plugin data goes to the
     * market check. Without a market entry for the installed version, the plugin is launched as
     * is. Example: local 12 with store 15 offers an update, while local 15, or a deep link to
     * device detail, launches directly.
     */
    private static void processMatchedPluginInfoTable(int type, AiLifeDeviceEntity deviceEntity, int versionCodeHuawei,
        PushPluginEntity pushEntity, PluginInfoTable matchedPluginInfoTable) {
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            LogUtil.w(true, TAG, "refreshPluginData | param = null");
            return;
        }
        String proId = deviceEntity.getDeviceInfo().getProductId();
        PluginInfoTable installedPluginInfoTable =
                getInstallPluginInfoTable(type, deviceEntity, proId, matchedPluginInfoTable, pushEntity);
        if (installedPluginInfoTable == null) {
            LogUtil.w(true, TAG, "no plugin return");
            return;
        }

        int localVersionCode = installedPluginInfoTable.getVersionCode();
        if (processAbnormalVersionCode(proId, localVersionCode)) {
            return;
        }

        List<PluginDataEntity> pluginDataList =
                FastJsonUtils2.parseList(matchedPluginInfoTable.getPluginData(), PluginDataEntity.class);
        if (PluginUpdateHelper.isPluginDataUnavailable(pluginDataList)) {
            LogUtil.i(true, TAG, "notInstalledPlugin start market process");
            startMarketPluginCheckAndDownload(AppGlobals.getAppContext(), deviceEntity, pushEntity,
                matchedPluginInfoTable, installedPluginInfoTable);
            return;
        }

        // The market entry for the installed version acts as a check that the local install is
        // known; if it is not, the update logic is skipped.
        PluginInfoTable matchedToInstall = PluginUpdateHelper.getMatchedMarketPlugin(proId, localVersionCode);
        if (matchedToInstall == null) {
            LogUtil.w(true, TAG, "matchedToInstall = null,Did not match the installed plugin");
            PluginLauncher.launchPlugin(installedPluginInfoTable, deviceEntity, false, pushEntity);
            return;
        }

        int pluginStatus = installedPluginInfoTable.getPluginStatus();
        LogUtil.i(true, TAG, "processMatchedPluginInfoTable pluginStatus= ", pluginStatus);

        if (localVersionCode >= versionCodeHuawei || DeepLinkState2.getInstanse().isFaToDeviceDetail()) {
            // Status 2 always goes through the reinstall dialog, on the main thread; false here
            // means no update re-check after removal.
            if (pluginStatus == 2) {
                ThreadPoolUtils.postToMain(() -> PluginUtil.dealPluginNotAvailable(type, deviceEntity, pushEntity,
                    matchedPluginInfoTable, false));
            } else {
                LogUtil.i(true, TAG, "The local plugin version is newest version in the Huawei market");
                PluginLauncher.launchPlugin(installedPluginInfoTable, deviceEntity, false, pushEntity);
            }
        } else {
            if (pluginStatus == 2) {
                ThreadPoolUtils.postToMain(() -> PluginUtil.dealPluginNotAvailable(type, deviceEntity, pushEntity,
                    matchedPluginInfoTable, true));
            } else {
                checkPluginInfoTableAttributes(type, deviceEntity, pushEntity, matchedPluginInfoTable,
                    installedPluginInfoTable);
            }
        }
    }

    /**
     * refreshPluginData
     *
     * @param deviceEntity DeviceEntity
     */
    public static void refreshPluginData(AiLifeDeviceEntity deviceEntity, PushPluginEntity pushEntity) {
        // Resets the download status to 1000 first, then only for special plugins queries the
        // server. Code 1005 sets status 1005 and re-enters initPlugin, which can reach this method
        // again if the data still does not match. Other codes set 1006 and show the server message
        // for 1105, or a generic tip otherwise.
        LogUtil.w(true, TAG, "refreshPluginData");
        PluginDownloadManager.resetDownloadStatus(deviceEntity, 1000, false);
        if (deviceEntity.getDeviceInfo() == null) {
            LogUtil.w(true, TAG, "refreshPluginData | entity.getDeviceInfo = null");
            return;
        }
        String proId = deviceEntity.getDeviceInfo().getProductId();
        if (TextUtils.isEmpty(proId)) {
            LogUtil.w(true, TAG, "refreshPluginData | proId = null");
            return;
        }
        if (!DeviceRuleUtil.isSpecialPlugin(proId)) {
            return;
        }

        // Main-card entries tell the user a download is underway before the asynchronous query
        // starts.
        if (pushEntity.isFromMainCard()) {
            ToastHelper4.getInstance().showToast(AppGlobals.getAppContext(),
                com.huawei.smarthome.devicecontrolh5.R.string.IDS_device_control_replugin_is_downloading);
        }

        PluginManager4.getInstance().postQueryPlugin(proId, (errCode, message, obj) -> {
            LogUtil.w(true, TAG, "refreshPluginData | downloadPluginVersion errCode = ", errCode);
            if (errCode == 1005) {
                PluginDownloadManager.resetDownloadStatus(deviceEntity, 1005, false);
                PluginUtil.initPlugin(deviceEntity, pushEntity);
            } else {
                PluginDownloadManager.resetDownloadStatus(deviceEntity, 1006, false);
                // tips - Currently, the plug-in is not available
                if (errCode == 1105 && !TextUtils.isEmpty(message)) {
                    ToastUtil.showShortToast(AppGlobals.getAppContext(), message);
                } else {
                    ToastUtil.showShortToastById(AppGlobals.getAppContext(),
                            R.string.homecommon_sdk_IDS_device_control_replugin_status_4_tips);
                }
            }
        });
    }

    /**
     * 提示升级
     *
     * @param deviceEntity            DeviceEntity
     * @param pushEntity              PushPluginEntity
     * @param matchedPluginInfoTable  PluginInfoTable
     * @param installedPluginInfoTable PluginInfoTable
     */
    public static void remindPluginUpdate(AiLifeDeviceEntity deviceEntity, PushPluginEntity pushEntity,
        PluginInfoTable matchedPluginInfoTable, PluginInfoTable installedPluginInfoTable) {
        // The update dialog shows only for a newer version that is either not grey-published or
        // grey-published with the user in the grey range. Otherwise the installed plugin launches.
        if (isExistNewVersion(matchedPluginInfoTable) && (!isPluginGreyPublish(matchedPluginInfoTable) || isMeetPluginGreyUpgrade(matchedPluginInfoTable))) {
            PluginUtil.showPluginUpdateDialog(0, deviceEntity, pushEntity,
                    matchedPluginInfoTable, installedPluginInfoTable);
        } else {
            PluginLauncher.launchPlugin(installedPluginInfoTable, deviceEntity, false,
                    pushEntity);
        }
    }

    /**
     * remove accessId
     *
     * @param accessId accessId
     */
    public static void removeAccessId(String accessId) {
        // Compares the argument with the map values, not its keys, and removes the first entry
        // found. When nothing matches, remove("") is called, which leaves existing entries
        // untouched unless one is keyed "".
        synchronized (LOCK) {
            if (TextUtils.isEmpty(accessId)) {
                return;
            }
            String tempKey = "";
            for (Map.Entry<String, String> entry : sAccessIdDataMap.entrySet()) {
                if (entry == null) {
                    continue;
                }
                String uniqueId = entry.getValue();
                String uniqueKey = entry.getKey();
                if (TextUtils.equals(uniqueId, accessId)) {
                    tempKey = uniqueKey;
                    break;
                }
            }
            sAccessIdDataMap.remove(tempKey);
        }
    }

    /**
     * For non-smart-lock products, does nothing; for smart locks, uninstalls the ArkUiX bundle,
     * moving the call to the pool when on the main looper.
     */
    private static void rollbackLockInSubThread(String productId) {
        if (!ProductUtils.isSmartLook(productId)) {
            return;
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            ThreadPoolUtils.execute(() -> HealthServiceLauncher.uninstallArkBundle(productId));
        } else {
            HealthServiceLauncher.uninstallArkBundle(productId);
        }
    }

    /**
     * Forced-update prompt reusing the not-available dialog with isNew true. Only code 1101 starts
     * the download; any other result just closes it without launching the old plugin.
     */
    private static void showPluginMustUpdateDialog(int type, AiLifeDeviceEntity deviceEntity,
        PushPluginEntity pushEntity, PluginInfoTable matchedPluginInfoTable,
        PluginInfoTable installPluginInfoTable) {
        if (!isNeedShowUpdateDialog(type, deviceEntity, pushEntity, matchedPluginInfoTable,
            installPluginInfoTable)) {
            return;
        }

        PluginDownloadManager4.getInstance().showPluginNotAvailableDialog(true, new ResultCallback14() {
            @Override
            public void onResult(int errCode, String message, Object object) {
                LogUtil.i(true, TAG, "showPluginMustUpdateDialog : errCode", errCode);
                if (errCode == 1101) {
                    PluginDownloadManager.startDownloadApk(type, matchedPluginInfoTable, deviceEntity, pushEntity);
                }
            }
        });
    }

    /**
     * Optional-update prompt. Health-service jumps get an event instead of a dialog. The dialog is
     * hosted by the home main activity unless ActivityDisplayUtil asks for the current one. Code
     * 1103 launches the installed plugin with true, and 1104 downloads in the background, showing
     * the toast only when the download start returns true.
     */
    private static void showPluginUpdateDialog(int type, AiLifeDeviceEntity deviceEntity, PushPluginEntity pushEntity,
        PluginInfoTable matchedPluginInfoTable, PluginInfoTable installedPluginInfoTable) {
        LogUtil.i(true, TAG, "showPluginUpdateDialog");
        if (!isNeedShowUpdateDialog(type, deviceEntity, pushEntity, matchedPluginInfoTable, installedPluginInfoTable)) {
            LogUtil.i(true, TAG, "showPluginUpdateDialog isNeedShowUpdateDialog: false");
            return;
        }
        if (deviceEntity != null && TextUtils.equals(deviceEntity.getJumpFrom(), "healthService")) {
            EventBus.publish(new EventBus.Event("plugin_download_update"));
            return;
        }

        Activity activity = PluginDownloadManager4.getInstance().getHomeMainActivity();
        if (ActivityDisplayUtil.isUseCurrentActivity()) {
            activity = DeviceManager2.getInstance().getCurrentActivity();
        }

        PluginDownloadManager4.getInstance().showNewPluginVersionDialog(activity, deviceEntity, (errCode, msg, object) -> {
            LogUtil.i(true, TAG, "showPluginUpdateDialog, resultCode: ", errCode);
            if (errCode == 1103) {
                PluginLauncher.launchPlugin(installedPluginInfoTable, deviceEntity, true, pushEntity);
            } else if (errCode == 1104) {
                // tips - updating plugin APK...
                if (PluginDownloadManager.startDownloadPluginApk(type, matchedPluginInfoTable, deviceEntity)) {
                    ToastUtil.showToast(com.huawei.smarthome.devicecontrolh5.R.string.plugin_updating_in_the_background);
                }
            } else {
                LogUtil.w(true, TAG, "showPluginUpdateDialog unknown condition");
            }
        });
    }

    /**
     * skipToDownloadPlugin
     *
     * @param deviceEntity deviceEntity
     * @param className    className
     * @param isFromPush   isFromPush
     * @param isAlarmSimilarVoip 是否是语音电话检查插件安装的情况
     */
    public static void skipToDownloadPlugin(AiLifeDeviceEntity deviceEntity, String className, boolean isFromPush,
        boolean isAlarmSimilarVoip) {
        // Opens the download-prompt activity className in this app for the device. It returns
        // early for missing input or when that activity is already on the stack, so a second copy
        // is never stacked.
        if (TextUtils.isEmpty(className) || deviceEntity == null) {
            LogUtil.w(true, TAG, "className or deviceEntity is null");
            return;
        }
        String deviceId = deviceEntity.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.w(true, TAG, "deviceId is empty");
            return;
        }
        if (ActivityStackManager.getInstance().getActivityInstance(className) != null) {
            LogUtil.w(true, TAG, "Pull up the pop up window Activity is wrong");
            return;
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(PACKAGE_PATH, className));
        intent.putExtra("devId", deviceId);
        intent.putExtra("isFromPush", isFromPush);
        intent.putExtra("isAlarmSimilarVoip", isAlarmSimilarVoip);
        Activity activity =
            ActivityStackManager.getInstance().getActivityInstance("com.huawei.smarthome.activity.MainActivity");
        // With the main activity alive, starting from it under SINGLE_TOP and CLEAR_TOP reuses
        // that task instead of adding a new one.
        if (activity != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                LogUtil.e(true, TAG, "not found activity");
            }
            LogUtil.i(true, TAG, "The context of the activity pulls up the home page");
        } else {
            // From Android Q, apps in the background generally cannot start activities unless they
            // may draw overlays, so a notification carries the same extras instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && !Settings.canDrawOverlays(AppGlobals.getAppContext())) {
                LogUtil.i(true, TAG, "skipToDownloadPlugin : send notification");
                PluginLauncher.showPluginDownloadNotification(deviceEntity, isFromPush, isAlarmSimilarVoip, deviceId);
            } else {
                LogUtil.i(true, TAG, "skipToDownloadPlugin : pull page");
                // NEW_TASK is required when an activity is started from the application context
                // rather than from an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    AppGlobals.getAppContext().startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    LogUtil.e(true, TAG, "not found activity");
                }
            }
            LogUtil.i(true, TAG, "The page pulled up by the context of the app");
        }
    }

    /**
     * Market flow used when plugin data cannot be used directly. The matched entry's getVersion()
     * value is tested with newMatchedAppVersionStatus; a mismatch launches the installed plugin or
     * shows the mismatch tip. Otherwise a plugin older than the store version code flags a new
     * version and prompts, nothing installed starts a download, and an up-to-date plugin launches.
     */
    private static void startMarketPluginCheckAndDownload(Context context, AiLifeDeviceEntity deviceEntity,
        PushPluginEntity pushEntity, PluginInfoTable matchedPluginInfoTable, PluginInfoTable installedPluginInfoTable) {
        int versionStatus = newMatchedAppVersionStatus(matchedPluginInfoTable.getVersion());
        if (versionStatus != 0) {
            LogUtil.i(true, TAG, "no match app");
            if (installedPluginInfoTable != null) {
                PluginLauncher.launchPlugin(installedPluginInfoTable, deviceEntity, false, pushEntity);
            } else {
                PluginLauncher.showVersionMismatchTips(context, versionStatus);
            }
            return;
        }

        LogUtil.i(true, TAG, "startMarketPluginCheckAndDownload, pid=", deviceEntity.getDeviceInfo().getProductId());
        String proId = deviceEntity.getDeviceInfo().getProductId();
        int versionCodeHuawei = PluginInfoStore.getPluginVersionCode(proId);
        int pluginType = PluginInfoStore.getPluginType(proId);
        if (installedPluginInfoTable != null && installedPluginInfoTable.getVersionCode() < versionCodeHuawei) {
            LogUtil.i(true, TAG, "versionCodeToHw = ", versionCodeHuawei, "installedVersionCode",
                installedPluginInfoTable.getVersionCode());
            // The new-version flag and the "plugin_version" event are set before either dialog is
            // chosen.
            DeviceUpgradeManager.setPluginHasNewVersion("true");
            EventBus4.post(new EventBus4.Event2("plugin_version"));
            if (isMustUpdatePlugin(matchedPluginInfoTable, installedPluginInfoTable)) {
                // The forced dialog gets type 1, while the optional dialog below gets the type
                // read from PluginInfoStore.
                ThreadPoolUtils.postToMain(() -> PluginUtil.showPluginMustUpdateDialog(
                    1, deviceEntity, pushEntity, matchedPluginInfoTable,
                    installedPluginInfoTable));
            } else {
                showPluginUpdateDialog(pluginType, deviceEntity, pushEntity, matchedPluginInfoTable,
                    installedPluginInfoTable);
            }
        } else if (installedPluginInfoTable == null) {
            PluginDownloadManager.startDownloadApk(pluginType, matchedPluginInfoTable, deviceEntity, pushEntity);
        } else {
            PluginLauncher.launchPlugin(installedPluginInfoTable, deviceEntity, false, pushEntity);
        }
    }

    /**
     * 根据产品id卸载插件
     *
     * @param productId 产品Id
     * @return true 卸载成功返回
     */
    public static boolean unInstalled(String productId) {
        // Returns true when there is nothing to remove (empty id or no installed row); otherwise
        // returns RePluginDelegate.uninstall's result for the row's package name. The database row
        // itself is left in place.
        if (TextUtils.isEmpty(productId)) {
            LogUtil.w(true, TAG, "unInstalled: productId is empty");
            return true;
        }

        PluginInfoTable installedPluginInfoTable = getInstalledPluginInfo(productId);
        if (installedPluginInfoTable == null) {
            LogUtil.i(true, TAG, "unInstalled: installedPluginInfoTable is null");
            return true;
        }

        return RePluginDelegate.uninstall(installedPluginInfoTable.getPackageName());
    }

    /**
     * For an installed plugin with a non-zero status: if the store version code is newer, the
     * update dialog runs with type 2; otherwise the status-specific unavailable tip is shown.
     */
    private static void unavailablePluginShowPluginUpdateDialog(AiLifeDeviceEntity deviceEntity,
        PushPluginEntity pushEntity, String proId, PluginInfoTable matchedPluginInfoTable,
        PluginInfoTable installedPluginInfoTable) {
        LogUtil.w(true, TAG, "unavailablePluginShowPluginUpdateDialog");
        Context context = AppGlobals.getAppContext();

        int versionCodeLocal = 0;
        // The version code is boxed and checked for null; a null value counts as 0, so any
        // positive store version offers the update.
        Integer versionCodelocalObj = installedPluginInfoTable.getVersionCode();
        if (versionCodelocalObj != null) {
            versionCodeLocal = versionCodelocalObj;
        }
        int versionCodeToHw = PluginInfoStore.getPluginVersionCode(proId);
        LogUtil.w(true, TAG, "unavailablePluginShowPluginUpdateDialog | localVersionCode : ", versionCodeLocal,
            "versionCodeToHuawei : ", versionCodeToHw);

        if (versionCodeLocal < versionCodeToHw) {
            LogUtil.w(true, TAG, "unavailablePluginShowPluginUpdateDialog | showPluginUpdateDialog");
            PluginUtil.showPluginUpdateDialog(PLUGIN_TYPE_NO_SECURITY_CHECK_CODE, deviceEntity, pushEntity,
                matchedPluginInfoTable, installedPluginInfoTable);
        } else {
            PluginLauncher
                .showUnavailablePluginTips(context, installedPluginInfoTable.getPluginStatus(), installedPluginInfoTable);
        }
    }

    /**
     * update updateCountryCode
     *
     * @param context Context
     */
    public static void updateCountryCode(Context context) {
        // Sets the update SDK's service zone from CustCommUtil's country code, skipping null
        // context, an empty code or "OVERSEA".
        if (context == null) {
            return;
        }
        String country = CustCommUtil.w(context);
        if (TextUtils.isEmpty(country) || "OVERSEA".equals(country)) {
            LogUtil.w(true, TAG, "updateCountryCode country code invalid");
            return;
        }
        LogUtil.i(true, TAG, "updateCountryCode ", SecurityUtils2.maskText(country));
        UpdateSdkAPI.setServiceZone(country);
    }

    /**
     * 等待初始化ArkuiX插件数据
     *
     * @param productId productId
     * @param callback callback
     */
    private static void waitInitPresetArkuxPlugin(String productId, ResultCallback16 callback) {
        // Decides whether plugin init may proceed and reports it through the callback exactly once
        // on every path: 102 proceeds, 101 means the ArkUiX bundle is still initializing, and 103
        // proceeds after a compensation finishes on a pool thread. Most checks return 102, so they
        // only decide whether the preset bundle is compensated before continuing.
        LogUtil.i(true, TAG, "waitInitPresetArkuxPlugin pid = ", productId);

        if (!ProductUtils.isArkUiXPluginDevice(productId)) {
            LogUtil.i(true, TAG, "waitInitPresetArkuxPlugin isArkUiXPluginDevice is false");
            callback.onResult(102, "isArkUiXPluginDevice is false", "");
            return;
        }

        if (PluginDownloadManager.isArkuixPluginIniting(productId)) {
            LogUtil.i(true, TAG, "waitInitPresetArkuxPlugin bundle is initing");
            callback.onResult(101, "bundle is initing", "");
            return;
        }

        if (PluginUtil.MATCH_ARKUIX_PLUGIN_NAME.contains(ProductUtils.mapProductIdIfNeed(productId))) {
            LogUtil.i(true, TAG, "waitInitPresetArkuxPlugin MATCH_ARKUIX_PLUGIN_NAME contains productId");
            callback.onResult(102, "MATCH_ARKUIX_PLUGIN_NAME contains productId", "");
            return;
        }

        PluginInfoTable installTable = getInstalledPluginInfo(productId);
        if (installTable == null) {
            LogUtil.w(true, TAG, "waitInitPresetArkuxPlugin installTable is null ");
            callback.onResult(102, "installTable is null", "");
            return;
        }

        PluginInfoTable matchedPluginInfoTabl = getMatchedPluginInfo(productId);
        // A newer cloud version skips compensation, as in compensateLock, and init continues
        // without waiting.
        if (matchedPluginInfoTabl != null && matchedPluginInfoTabl.getVersionCode() > installTable.getVersionCode()) {
            LogUtil.w(true, TAG, "waitInitPresetArkuxPlugin cloud has new version, no waitInitPresetArkuxPlugin "
                , productId);
            callback.onResult(102, "cloud has new version, no waitInitPresetArkuxPlugin", "");
            return;
        }

        if (HealthServiceLauncher.getPresetArkuixInfo(productId) == null) {
            LogUtil.w(true, TAG, "waitInitPresetArkuxPlugin profileArkuixInfoEntity is null");
            callback.onResult(102, "profileArkuixInfoEntity is null", "");
            return;
        }

        // When compensation is started, this method must not call the callback itself; the pool
        // task sends 103 later.
        if (isNeedWaitCompensate(productId, callback, installTable)) {
            LogUtil.i(true, TAG, "waitInitPresetArkuxPlugin plugin compensate end");
            return;
        }

        LogUtil.w(true, TAG, "waitInitPresetArkuxPlugin go next");
        callback.onResult(102, "go next", "");
    }

    /**
     * 102 and 103 continue to the private initPlugin, 101 shows a still-downloading toast and
     * stops, and any other code is only logged.
     */
    private static void waitInitPresetArkuxPluginCallback(int code, AiLifeDeviceEntity deviceEntity,
        PushPluginEntity pushEntity, PushPluginEntity curPushEntity, String productId) {
        if (code == 102 || code == 103) {
            initPlugin(deviceEntity, pushEntity, curPushEntity, productId);
        } else if (code == 101) {
            ToastUtil.showToast(R.string.IDS_device_control_replugin_is_downloading);
        } else {
            LogUtil.i(true, TAG, "waitInitPresetArkuxPlugin callback other");
        }
    }

    /**
     * @param deviceId deviceId
     * @return 从map中获取到的accessId
     */
    public static String getAccessId(String deviceId) {
        // Returns the existing access id for this device id, or stores and returns a new UUID.
        // Holding LOCK across the scan and the put keeps two callers from creating two ids for the
        // same device.
        synchronized (LOCK) {
            Set<Map.Entry<String, String>> set = sAccessIdDataMap.entrySet();
            for (Map.Entry<String, String> entry : set) {
                if (entry == null) {
                    continue;
                }
                String uniqueId = entry.getValue();
                String uniqueKey = entry.getKey();
                if (TextUtils.equals(uniqueId, deviceId)) {
                    return uniqueKey;
                }
            }

            String accessId = PluginUtil.getAccessId();
            sAccessIdDataMap.put(accessId, deviceId);
            return accessId;
        }
    }

    /**
     * Public entry for opening a device's plugin. A null push entity is replaced by a default one
     * for the data path, while the original, possibly null, is passed on to the ArkUiX entry.
     * DeviceRuleUtil.initExtraAbility runs right away, so it can finish before the callback when
     * compensation defers it, and it runs even for a null device.
     */
    public static void initPlugin(AiLifeDeviceEntity deviceEntity, PushPluginEntity pushEntity) {
        PushPluginEntity curPushEntity = pushEntity;
        if (pushEntity == null) {
            curPushEntity = new PushPluginEntity();
        }
        if (deviceEntity != null && deviceEntity.getDeviceInfo() != null) {
            LogUtil.i(true, TAG, "status = ", deviceEntity.getStatus(), " role = ", deviceEntity.getRole(),
                " isFromPush = ", curPushEntity.isFromPush());
            String productId = deviceEntity.getDeviceInfo().getProductId();
            // Copied into a variable that is never reassigned, so the anonymous callback can
            // capture it.
            PushPluginEntity capturedEntity = curPushEntity;
            waitInitPresetArkuxPlugin(productId, new ResultCallback16() {
                @Override
                public void onResult(int errCode, String message, @Nullable Object object) {
                    LogUtil.i(true, TAG, "waitInitPresetArkuxPlugin errCode= ", errCode);
                    waitInitPresetArkuxPluginCallback(errCode, deviceEntity, pushEntity, capturedEntity, productId);
                }
            });
        }
        DeviceRuleUtil.initExtraAbility(deviceEntity);
    }

    /**
     * Second IoT step with a matched cloud entry; the download-in-progress branches use type 0.
     * Otherwise nothing installed starts the download, an installed row that is an
     * ArkUiXPluginInfoTable needs no action, and any other install goes through
     * remindPluginUpdate.
     */
    private static void initPluginDataForIot(AiLifeDeviceEntity deviceEntity, PushPluginEntity pushEntity,
        String proId, PluginInfoTable pluginInfoTable) {
        boolean isPluginDownloading = PluginDownloadManager.isPluginDownloadingWithShare(proId);
        if (isPluginDownloading && !PluginDownloadManager.isDeviceInDownloadingList(deviceEntity)) {
            // 如果插件正在下载,加入下载列表
            PluginDownloadManager.addDeviceToDownloadingList(deviceEntity);
        } else if (isPluginDownloading && !pushEntity.isFromPush()) {
            if (pushEntity.isFromMainCard() && !pushEntity.isFromSecuritySkillCard()) {
                PluginManager2.getInstance().sendPluginVerifyMessage(0, pluginInfoTable, deviceEntity.getProdId(),
                    deviceEntity.getJumpFrom(), deviceEntity.getDeviceId());
            } else if (pushEntity.isFromSecuritySkill() || pushEntity.isFromSecuritySkillCard()) {
                PluginInfoTable installedInfo = getInstalledPluginInfo(proId);
                if (installedInfo == null) {
                    ToastUtil.showToast(R.string.plugin_downloading_hint);
                } else {
                    PluginLauncher.launchPlugin(pluginInfoTable, deviceEntity, false, pushEntity);
                }
            } else {
                PluginManager2.getInstance().sendPluginDataMessage(0, pluginInfoTable);
            }
        } else {
            PluginInfoTable installedPluginInfoTable = getInstalledPluginInfo(proId);
            if (installedPluginInfoTable == null) {
                PluginDownloadManager.startDownloadApk(0, pluginInfoTable, deviceEntity, pushEntity);
            } else if (installedPluginInfoTable instanceof ArkUiXPluginInfoTable) {
                LogUtil.i(true, TAG, "initPluginDataForIot hsp ok");
            } else {
                remindPluginUpdate(deviceEntity, pushEntity, pluginInfoTable, installedPluginInfoTable);
            }
        }
    }

    /**
     * Runs after the ArkUiX wait. Lock compensation always starts. ArkUiX devices enter the ArkUiX
     * plugin path, while other devices roll back any smart-lock ArkUiX bundle. Fully ArkUiX
     * devices stop there, but partly ArkUiX devices also continue into the native plugin data
     * flow.
     */
    private static void initPlugin(AiLifeDeviceEntity deviceEntity, PushPluginEntity pushEntity,
        PushPluginEntity curPushEntity, String productId) {
        boolean isArkUiXPluginDevice = ProductUtils.isArkUiXPluginDevice(productId);
        boolean isPartArkUiXPluginDevice = ProductUtils.isPartArkUiXPluginDevice(productId);
        LogUtil.i(true, TAG, "isArkUiXPluginDevice = ", isArkUiXPluginDevice, " isPartArkUiXPluginDevice = ",
            isPartArkUiXPluginDevice);

        compensateLockInSubThread(productId);
        if (isArkUiXPluginDevice) {
            HealthServiceLauncher.initPluginEntry(deviceEntity, pushEntity, false);
        } else {
            rollbackLockInSubThread(productId);
        }

        if (isArkUiXPluginDevice && !isPartArkUiXPluginDevice) {
            LogUtil.i(true, TAG, "ArkUiX Plugin");
            return;
        }

        initPluginDataInSubThread(deviceEntity, curPushEntity);
        // Read right after initPluginData is scheduled, possibly before that pool task has updated
        // the row, so it reflects the install state at this point.
        PluginInfoTable installTable = getInstalledPluginInfo(productId);
        if (ProductUtils.isSmartSpeaker(deviceEntity.getProdId())) {
            return;
        }

        // The door-lock service is bound only for smart locks with a native plugin installed;
        // smart speakers return before this step.
        if (installTable != null && ProductUtils.isSmartLook(deviceEntity.getProdId())) {
            DoorLockServiceManager.getInstance().bindPluginService();
        }
    }
}
