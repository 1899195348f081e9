/*
 * Keeps the local device catalog, per-product config versions, device profiles and domain list in
 * step with the cloud. loadLocalAllowlist seeds the catalog from bundled assets when no list
 * version code is stored, then calls downloadConfigVersion, which fetches the cloud list version
 * no more than once per 60 seconds. The fetched version goes through updateDeviceProfiles and
 * checkHasNewVersion, which may download a new catalog, and then updateKeepDeviceConfig re-checks
 * every stored product. Multi-version products are matched against stored version-info rows; the
 * others compare a legacy versionCode JSON. A newer version leads to downloadDeviceConfigInfo,
 * which clears icons and fetches IFTTT data and the profile. State is shared through
 * internal-storage keys such as DeviceInfoListVersionCode, DeviceInfoDownloadFlag and
 * MainHelpFrom, and through the static lastDownloadTime.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbmanager.DeviceVersionInfoDataTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceVersionInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DomainTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.IftttRuleManager;
import com.huawei.smarthome.common.db.dbtable.othertable.InternalStorageTable;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceProfileEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;
import com.huawei.smarthome.homeservice.manager.network.SmartConnectionManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 辅助类，用于管理设备配置信息的更新、版本检查和下载操作。
 */

public class DeviceConfigUpdater {

    public static final String TAG = "ah2";

    /**
     * Device type ids that removeUnsupportedDevices keeps; catalog entries whose type id is
     * missing or not in this array are dropped when the region filter applies.
     */
    public static final String[] DEVICE_TYPE_IDS =
        new String[]{"001", "002", "050", "061", "082", "084", "00A", "0AE"};

    /**
     * Device ids that removeUnsupportedDevices drops even when their type id is in
     * DEVICE_TYPE_IDS.
     */
    public static final String[] EXCLUDED_DEVICE_IDS = new String[]{"X0A4"};

    /**
     * Time of the last successful cloud list-version fetch in milliseconds, or -1 when none
     * counts. downloadConfigVersion reads it for its 60-second throttle and resets it, and
     * onVersionInfoFetched sets it.
     */
    public static long lastDownloadTime = -1;

    /**
     * 下载设备配置信息。
     *
     * @param deviceId 设备ID
     * @param deviceVersion 设备版本
     */
    public static void downloadDeviceConfigInfo(String deviceId, String deviceVersion) {
        // The profile download gets deviceVersion as its matched version. If that download fails,
        // deleteVersionInfo removes the legacy version record when deviceVersion is empty, or the
        // version-info rows otherwise, so the next check finds no version and downloads again.
        LogUtil4.infoWithFile(true, TAG, "begin to download device config info", deviceId, " version:", deviceVersion);
        cacheDeviceIcons(deviceId);
        IftttConfigDownloader.downloadIftttInfo(deviceId, deviceVersion);
        downloadConfigFile(deviceId, deviceVersion, "");
        IftttConfigDownloader.downloadDeviceIftttConfig(deviceId, deviceVersion, false);
    }

    /**
     * 更新设备版本信息。
     *
     * @param productId 产品ID
     */
    public static void updateDeviceVersion(String productId) {
        // A product takes the multi-version path only when its catalog entry has
        // supportMultipleVersion equal to 1. An empty id or an unknown product goes to the legacy
        // single-version path.
        if (supportsMultipleVersion(productId)) {
            downloadVersionInfo(productId);
        } else {
            updateDeviceVersionLegacy(productId);
        }
    }

    /**
     * Legacy path: the product's version comes back as one JSON string, and onVersionInfoCallback
     * and onDeviceVersionDownloaded handle it. The tag carries the product id so that log lines
     * from concurrent products can be told apart.
     */
    public static void updateDeviceVersionLegacy(final String productId) {
        String tag = TAG + " | " + productId;
        LogUtil4.infoWithFile(true, tag, "update device version, adapter old step");
        CommControl.getInstance().downloadDeviceVersionInfo(productId, (code, message, obj) -> onVersionInfoCallback(tag, code, message, obj, productId));
    }

    /**
     * Compares the downloaded version JSON with the stored one and downloads new config only when
     * it is newer. Example: stored {"versionCode":3} and downloaded {"versionCode":4} give true,
     * so the old record is replaced and the config is fetched. With no stored record, any string
     * counts as new. A JSONException leaves isNewVersion false, so nothing is downloaded.
     */
    public static void onDeviceVersionDownloaded(Object obj, String productId) {
        if (!(obj instanceof String)) {
            LogUtil4.errorWithFile(true, TAG, "downloadDeviceConfigVersionCallback obj is null or obj don't instanceof String");
            return;
        }
        boolean isNewVersion = false;
        String versionString = (String) obj;
        LogUtil4.warnWithFile(true, TAG, "updateDeviceInfoByVersion:", productId);
        String oldDeviceVersionData = DeviceVersionDao.getDeviceVersion(productId);
        if (oldDeviceVersionData != null) {
            try {
                isNewVersion = isNewerVersion(productId, versionString, oldDeviceVersionData);
            } catch (JSONException e) {
                LogUtil4.error(TAG, "download JSONException error");
            }
        } else {
            isNewVersion = true;
        }
        LogUtil4.infoWithFile(true, TAG, "downloadDeviceConfigVersionCallback isNewVersion is ", isNewVersion);
        if (isNewVersion) {
            if (DeviceVersionDao.getDeviceVersion(productId) != null) {
                DeviceVersionDao.deleteDeviceProfile(productId);
            }
            DeviceVersionDao.saveDeviceVersion(productId, versionString);
            // The version is passed as empty here, so a failed profile download deletes the legacy
            // record just saved (see deleteVersionInfo).
            downloadDeviceConfigInfo(productId, "");
        }
    }

    /**
     * Multi-version path: the cloud returns a list of version-info rows, and
     * onVersionInfoDownloaded processes them. On a 404 or any other error, only a log line is
     * written and local rows stay untouched.
     */
    public static void downloadVersionInfo(String productId) {
        String tag = TAG + " | " + productId;
        LogUtil4.infoWithFile(true, tag, "config file update flow, down versionInfo");
        CommControl.getInstance().downloadDeviceVersionInfo(productId, (errorCode, msg, result) -> {
            if (errorCode == 0) {
                LogUtil4.infoWithFile(true, tag, "downloadDeviceConfigVersionInfo success :", productId);
                onVersionInfoDownloaded(result, productId);
            } else {
                if (TextUtils.equals("404", msg)) {
                    LogUtil4.errorWithFile(true, tag, "versionInfo not found(404)");
                } else {
                    LogUtil4.errorWithFile(true, tag, "versionInfo download failed");
                }
            }
        });
    }

    /**
     * Converts the raw list into DeviceVersionInfoTable rows, picks the row for this app with
     * getMatchedVersionInfo, and passes both to updateVersionInfo. A ClassCastException from the
     * conversion is logged and ends the update.
     */
    private static void onVersionInfoDownloaded(Object result, String productId) {
        if (!(result instanceof List)) {
            LogUtil4.errorWithFile(true, TAG, "versionInfo, download error");
            return;
        }
        String tag = TAG;
        LogUtil4.warnWithFile(true, tag, "downloadDeviceConfigVersionInfo success");
        try {
            ArrayList<DeviceVersionInfoTable> deviceVersionInfoTableList =
                    TypeConverter.convertToList(result, DeviceVersionInfoTable.class);

            DeviceVersionInfoTable matchedTable = getMatchedVersionInfo(deviceVersionInfoTableList);
            if (matchedTable == null) {
                LogUtil4.errorWithFile(true, tag, "matched versionInfo not found");
                return;
            }
            updateVersionInfo(productId, deviceVersionInfoTableList, matchedTable);
        } catch (ClassCastException e) {
            LogUtil4.errorWithFile(true, TAG, "downloadDeviceConfigVersionList throw exception");
        }
    }

    /**
     * 检查设备配置文件是否有更新。
     *
     * @param prodIdList 产品ID列表
     */
    public static void checkDeviceConfigUpdates(List<String> prodIdList) {
        // Every product's version is checked. Outside the global region, the loop also posts React
        // bundle checks and builds the plugin-change list. Plugin-managed ids are deduplicated by
        // mapped product id: if two ids map to the same value, only the first is reported.
        String tag = TAG;
        LogUtil4.infoWithFile(true, tag, "downloadDeviceConfigVersionList function access");
        if (prodIdList == null || prodIdList.isEmpty()) {
            LogUtil4.warnWithFile(true, tag, "downloadDeviceConfigVersionList param invalid");
            return;
        }
        LogUtil4.infoWithFile(true, tag, "check every device config has update");
        Set<String> checkedDeviceTypes = new HashSet<>(10);
        Set<String> checkReactPrefix = new HashSet<>(10);
        boolean customizeRegion = CustCommUtil.isGlobalRegion();
        List<String> changedPrefix = new ArrayList<>(10);
        for (String deviceId : prodIdList) {
            updateDeviceVersion(deviceId);
            if (customizeRegion) {
                continue;
            }
            collectReactBundleIds(checkReactPrefix, deviceId);
            if (AiLifeDeviceHelper.isPluginManagedDevice(deviceId)) {
                String mappedDeviceId = ProductUtils.mapProductIdIfNeed(deviceId);
                if (checkedDeviceTypes.contains(mappedDeviceId)) {
                    continue;
                }
                checkedDeviceTypes.add(mappedDeviceId);
                LogUtil4.infoWithFile(true, TAG, "downloadDeviceConfigVersionList productId ", deviceId);
                changedPrefix.add(deviceId);
            }
        }
        // Called even when the list is empty, because sendPluginChangedEvent may add
        // region-specific entries before deciding whether to post.
        sendPluginChangedEvent(changedPrefix);
    }

    /**
     * Uses the locally matched version-info row's version, or "" when none matches. An empty
     * version routes any failure cleanup to the legacy record.
     */
    public static void downloadDeviceConfig(String productId) {
        downloadConfigFile(productId, getDeviceConfigVersion(productId), "");
    }

    public static void downloadConfigFile(String productId, String matchedDeviceVersion, String languageVersion) {
        CommControl.getInstance().downloadDeviceProfile(productId, (errorCode, msg, result) -> onConfigFileResult(productId, languageVersion, matchedDeviceVersion, errorCode, msg, result));
    }

    /**
     * Three outcomes: success stores the profile; a "404" message is only logged; any other error
     * posts a failure event and deletes the version records (see deleteVersionInfo), so a later
     * check retries the download.
     */
    public static void onConfigFileResult(String productId, String languageVersion, String matchedDeviceVersion, int errorCode, String msg, Object result) {
        if (errorCode == 0) {
            onProfileDownloaded(result, productId, languageVersion);
        } else if (!TextUtils.equals("404", msg)) {
            LogUtil4.warnWithFile(true, TAG, "read config file error errCode=", errorCode, "-prodId:", productId);
            EventBus4.Event2 event = new EventBus4.Event2("action_download_device_profile_fail");
            event.getBundle().putString("KEY_DOWNLOAD_DEVICE_PROFILE", productId);
            EventBus4.post(event);
            deleteVersionInfo(matchedDeviceVersion, productId);
        } else {
            LogUtil4.warnWithFile(true, TAG, "pid.json 404 not found, prodId", productId);
        }
    }

    /**
     * A non-string result or an empty product id stops here before any event is posted. Otherwise
     * the parsed profile replaces the stored one: the old one is deleted, the new one inserted,
     * and the cache entry refreshed. Auto-upgrade support is on only when autoUpdate equals 1.
     */
    public static void onProfileDownloaded(Object result, String productId, String languageVersion) {
        if (!(result instanceof String) || TextUtils.isEmpty(productId)) {
            LogUtil4.errorWithFile(true, TAG, "downloadDeviceProfileSuccess obj is null or obj don't instanceof String");
            return;
        }
        try {
            String tag = TAG;
            LogUtil4.infoWithFile(true, tag, "profile download success proId =", productId);
            DeviceProfileEntity deviceProfileItem = FastJsonUtils2.parseObjectOfClass((String) result, DeviceProfileEntity.class);
            if (deviceProfileItem != null) {
                LogUtil4.infoWithFile(true, tag, "profile download success deviceName =", PrivacyMaskUtil.maskSensitive(deviceProfileItem.getDeviceName()));
                DeviceUpgradeManager.setDeviceAutoUpgradeSupport(productId, 1 == deviceProfileItem.getAutoUpdate());
                DeviceProfileManager.deleteDeviceProfile(deviceProfileItem.getProductId());
                DeviceProfileManager.insertDeviceProfile(deviceProfileItem);
                com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager.updateDeviceProfileCacheMap(productId);
            }
        } catch (ClassCastException e) {
            // a profile of the wrong type is ignored
        }
        // Reached even when parsing returned null or threw ClassCastException, so listeners get
        // the download event in both cases.
        DeviceSyncManager.getInstance().showLoading(productId);
        EventBus4.Event2 event2 = new EventBus4.Event2("ACTION_DOWNLOAD_DEVICE_PROFILE");
        BaseBundle bundle = event2.getBundle();
        if (bundle == null) {
            return;
        }
        bundle.putString("KEY_DOWNLOAD_DEVICE_PROFILE", productId);
        // The flag key is added only for a non-empty languageVersion. Every caller in this class
        // passes "", so here the flag is left out.
        if (!TextUtils.isEmpty(languageVersion)) {
            bundle.putString("KEY_DOWNLOAD_DEVICE_PROFILE_FLAG", languageVersion);
        }
        EventBus4.post(event2);
    }

    /**
     * 下载域名信息。
     *
     * @param url URL地址
     * @param version 版本
     * @param callback 结果回调
     */
    public static void downloadDomainInfo(String url, String version, ResultCallback16 callback) {
        // The domain list is fetched for the given url and version, and onDomainsResult handles
        // the result, passing the callback through.
        CommControl.getInstance().downloadDomains(url, version, (errorCode, msg, result) -> onDomainsResult(callback, errorCode, msg, result));
    }

    /**
     * A non-error code with a non-string result and any error code both report -1 to the callback.
     * A string goes to saveDomains, which reports its own outcome.
     */
    public static void onDomainsResult(ResultCallback16 callback, int errCode, String msg, Object obj) {
        if (errCode == 0) {
            if (!(obj instanceof String)) {
                notifyCallback(callback, -1, "obj is null", null);
                return;
            }
            LogUtil4.infoWithFile(true, TAG, "get domain info success");
            saveDomains(obj, callback);
        } else {
            LogUtil4.warnWithFile(true, TAG, "get domains info fail, errCode = ", errCode);
            notifyCallback(callback, -1, "get domains info fail", null);
        }
    }

    /**
     * Lets callers pass a null callback; the result is then discarded.
     */
    public static void notifyCallback(ResultCallback16 callback, int errCode, String msg, @Nullable Object obj) {
        if (callback == null) {
            return;
        }
        callback.onResult(errCode, msg, obj);
    }

    /**
     * 下载健康套件配置。
     */
    public static void downloadHealthKitConfig() {
        CommControl.getInstance().downloadHealthKitConfig(new BaseCallback<String>() {
            /**
             * 获取健康套件配置结果回调
             *
             * @param code 返回码
             * @param message 返回消息
             * @param result 返回健康套件配置
             */
            @Override
            public void onResult(int code, String message, String result) {
                // Only a successful result is stored; on failure the previously stored config
                // stays.
                if (code == 0) {
                    DataBaseApi.setInternalStorage("HEALTH_KIT_CONFIG_FILE", result);
                }
            }
        });
    }

    /**
     * 下载设备白名单列表。
     *
     * @param from 从哪里下载
     * @param cloudVersion 云端版本
     */
    public static void downloadMainHelpList(String from, int cloudVersion) {
        // The cloud catalog ("main help" list) is downloaded. from is the source root and branch
        // string, and it is stored as MainHelpFrom after a successful save.
        CommControl.getInstance().downloadMainHelpList(from, new BaseCallback<List<MainHelpEntity>>() {
            @Override
            public void onResult(int code, String msg, List<MainHelpEntity> result) {
                if (code == 0) {
                    onMainHelpListDownloaded(from, result, cloudVersion);
                } else {
                    LogUtil4.warnWithFile(true, TAG, "read device list fail errCode=", code);
                    // On failure, the download flag is set to false and the list version reset to
                    // 101, the code written for the bundled asset list. downloadConfigVersion then
                    // skips its 60-second throttle, and checkHasNewVersion sees 101 as older than
                    // a higher cloud code.
                    DataBaseApi.setInternalStorage("DeviceInfoDownloadFlag", String.valueOf(false));
                    DataBaseApi.setInternalStorage("DeviceInfoListVersionCode", "101");
                }
            }
        });
    }

    /**
     * The version and source are recorded only when saveDeviceList reports success. If it does
     * not, the old version code stays and the next version check downloads again.
     */
    private static void onMainHelpListDownloaded(String from, List<MainHelpEntity> result, int cloudVersion) {
        LogUtil4.infoWithFile(true, TAG, "get trust list success");
        if (saveDeviceList(result, false)) {
            saveDeviceListVersion(cloudVersion);
            saveMainHelpFrom(from);
            SmartConnectionManager.getInstance().startCheckNetworkType(null);
            LogUtil4.warnWithFile(true, TAG, "downloadAllowlist startCheckNetworkType");
        }
    }

    /**
     * 下载NPS配置。
     */
    public static void downloadNpsConfig() {
        CommControl.getInstance().downloadNpsConfig(new BaseCallback<String>() {
            /**
             * 下载nps配置结果回调
             *
             * @param code 返回码
             * @param message 返回消息
             * @param result 返回nps配置
             */
            @Override
            public void onResult(int code, String message, String result) {
                // Only a successful result is stored; on failure the previously stored config
                // stays.
                if (code == 0) {
                    DataBaseApi.setInternalStorage("NPS_CONFIG_FILE", result);
                }
            }
        });
    }

    /**
     * 下载智慧空间NPS配置。
     */
    public static void downloadSmartSpaceNpsConfig() {
        CommControl.getInstance().downloadSmarthSpaceNpsConfig(new BaseCallback<String>() {
            /**
             * 下载智慧空间nps配置
             *
             * @param code 返回码
             * @param message 返回消息
             * @param result 返回智慧空间nps配置
             */
            @Override
            public void onResult(int code, String message, String result) {
                // Only a successful result is stored; on failure the previously stored config
                // stays.
                if (code == 0) {
                    LogUtil4.info(TAG, "downloading smarth space config file success code = ", code);
                    DataBaseApi.setInternalStorage("SMARTH_SPACE_NPS_CONFIG_FILE", result);
                }
            }
        });
    }

    /**
     * Handles the legacy version download. On a "404" the product gets an empty stored version and
     * its IFTTT config status is set to false. Other errors are only logged and the stored version
     * stays.
     */
    private static void onVersionInfoCallback(String tag, int errCode, String msg, Object obj, String productId) {
        if (errCode == 0) {
            LogUtil4.infoWithFile(true, tag, "get device version success (small version)");
            onDeviceVersionDownloaded(obj, productId);
        } else if (TextUtils.equals(msg, "404")) {
            LogUtil4.errorWithFile(true, tag, "device version not found(404)");
            if (DeviceVersionDao.getDeviceVersion(productId) != null) {
                DeviceVersionDao.deleteDeviceProfile(productId);
            }
            DeviceVersionDao.saveDeviceVersion(productId, "");
            DeviceRules.setIftttConfigStatus(productId, false);
        } else {
            LogUtil4.errorWithFile(true, tag, "version info (small version) down load fail");
        }
    }

    /**
     * 加载本地白名单配置。
     */
    public static void loadLocalAllowlist() {
        // The region decides which seeding routine runs, and both go on to a cloud version check.
        // Then a second catalog is loaded once from assets, with the China-region flag choosing
        // its file.
        if (!CustCommUtil.isGlobalRegion()) {
            loadDefaultAllowlist();
        } else {
            loadDefaultGlobalAllowlist();
        }
        loadLocalDeviceList(CustCommUtil.isChinaRegion());
    }

    /**
     * 获取设备配置版本信息。
     *
     * @param proId 产品ID
     * @return 版本字符串
     */
    public static String getDeviceConfigVersion(String proId) {
        // Returns "" for an empty id, when no stored row matches this app, or when the matched
        // row's version is null, so callers never receive null.
        if (TextUtils.isEmpty(proId)) {
            return "";
        }
        String deviceVersion = "";
        DeviceVersionInfoTable matchedTable = getMatchedVersionInfo(new DeviceVersionInfoDataTableManager().get(proId));
        if (matchedTable != null) {
            deviceVersion = matchedTable.getVersion();
        }
        LogUtil4.infoWithFile(true, TAG, "getDeviceConfigVersion proId:", proId, "version:", deviceVersion);
        if (deviceVersion != null) {
            return deviceVersion;
        }
        return "";
    }

    public static void refreshAllDeviceConfigs() {
        // Diffs all stored devices against the products that have legacy version records (see
        // refreshDeviceConfigOnResult).
        refreshDeviceConfigOnResult(DataBaseApiBase.getDeviceInfo());
    }

    public static void cacheDeviceIcons(String deviceId) {
        // Only products with a stored device table get their icons cleared.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }

        if (DataBaseApi.getSingleDeviceTable(deviceId) == null) {
            return;
        }

        // Four icon URLs are built as root path + product id + icon file. For product id P1 this
        // gives <root>P1/iconA.png and so on. The cache clearing runs on the thread pool, not on
        // the caller's thread.
        final List<String> iconPathList = new ArrayList<>(4);
        String rootPath = IotHostManager.getInstance().getCloudUrlRootPath();
        iconPathList.add(rootPath + deviceId + "/iconA.png");
        iconPathList.add(rootPath + deviceId + "/iconB.png");
        iconPathList.add(rootPath + deviceId + "/iconD.png");
        iconPathList.add(rootPath + deviceId + "/iconH.png");

        ThreadPoolUtils2.execute(() -> preloadIcons(iconPathList));
    }

    /**
     * Clears the cached image for each path through DeviceImageHelper; nothing is downloaded here.
     */
    public static void preloadIcons(List<String> iconList) {
        for (String iconPath : iconList) {
            DeviceImageHelper.clearPicassoCache(iconPath);
        }
    }

    /**
     * Product ids come from the legacy version records, and an empty list stops here. When the
     * catalog version changed, every product goes through the full network check. Otherwise only
     * multi-version products are re-matched against their stored rows, with no network call unless
     * a product has no rows.
     */
    public static void updateKeepDeviceConfig(boolean hasNewVersion) {
        List<String> prodIdList = DeviceVersionDao.getAllDeviceProductId();
        if (prodIdList == null || prodIdList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "local device list is empty");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "updateKeepDeviceConfig, prodIdList = ", prodIdList.size());
        if (hasNewVersion) {
            checkDeviceConfigUpdates(prodIdList);
            LogUtil4.warnWithFile(true, TAG, "Major version has been updated. Check the minor version.");
            return;
        }

        Set<String> checkedDeviceTypes = new HashSet<>(10);
        Set<String> checkReactPrefix = new HashSet<>(10);
        List<String> changeDeviceList = new ArrayList<>(10);
        boolean isGlobalRegion = CustCommUtil.isGlobalRegion();

        for (String productId : prodIdList) {
            if (supportsMultipleVersion(productId)) {
                checkDeviceConfigForUpdate(productId);
            }

            // In the global region only the version check runs; plugin and React change detection
            // is skipped.
            if (isGlobalRegion) {
                continue;
            }

            // Beta plugin products are reported without mapped-id deduplication, and their React
            // bundle check runs here because the later call is skipped by continue.
            if (CloudConfig.isBetaPluginDevice(productId)) {
                LogUtil4.infoWithFile(true, TAG, "isDownloadIotCloudForBeta update plugin data productId : ", productId);
                changeDeviceList.add(productId);
                collectReactBundleIds(checkReactPrefix, productId);
                continue;
            }

            // A mapped id already seen skips the rest of the iteration, including the React check
            // below, for that product.
            if (AiLifeDeviceHelper.isPluginManagedDevice(productId)) {
                String mappedDeviceId = ProductUtils.mapProductIdIfNeed(productId);
                if (checkedDeviceTypes.contains(mappedDeviceId)) {
                    continue;
                }
                checkedDeviceTypes.add(mappedDeviceId);
                LogUtil4.infoWithFile(true, TAG, "isPluginDevice update check productId : ", productId);
                changeDeviceList.add(productId);
            }
            collectReactBundleIds(checkReactPrefix, productId);
        }

        sendPluginChangedEvent(changeDeviceList);
    }

    /**
     * Posts at most one React change-check event per bundle id across a loop, because the caller's
     * shared set records each bundle id. Example: if two products share a bundle, only the first
     * product's event is posted. Products without React support or with an empty bundle id post
     * nothing.
     */
    public static void collectReactBundleIds(Set<String> checkReactPrefix, String productId) {
        if (!ProductUtils.isSupportReact(productId)) {
            return;
        }
        String bundleName = ProductUtils.getReactBundleId(productId);
        if (TextUtils.isEmpty(bundleName) || checkReactPrefix.contains(bundleName)) {
            return;
        }
        checkReactPrefix.add(bundleName);
        EventBus4.post(new EventBus4.Event2("react_native_changed_check", productId));
    }

    /**
     * Adds fixed entries to the caller's list depending on region, and both are added if both
     * region checks hold. The event is posted only when the list ends up non-empty.
     */
    public static void sendPluginChangedEvent(List<String> changeDeviceList) {
        if (CustCommUtil.isChinaRegion()) {
            changeDeviceList.add("meetimePlugin");
        }

        if (CustCommUtil.isGlobalRegion()) {
            changeDeviceList.add("smartAudioPlugin");
        }

        if (changeDeviceList.isEmpty()) {
            return;
        }

        EventBus4.post(new EventBus4.Event2("plugin_info_changed_check", changeDeviceList));
    }

    /**
     * Router or MBB devices, accessories, ArkUI-X plugin devices and house-overview products
     * always need a config download. Other products are decided from their catalog config
     * capability.
     */
    public static boolean isDownloadConfigNeeded(String productId, String deviceVersion) {
        if (ProductUtils.isRouterMbbDevice(productId) || ProductUtils.isAccessory(productId)
            || ProductUtils.isArkUiXPluginDevice(productId)) {
            return true;
        }

        if (ProductUtils.isHouseOverview(productId)) {
            return true;
        }

        String configCapability = getConfigCapability(productId);
        CustCommUtil.isChinaRegion();
        return isDownloadConfigByCapability(configCapability, deviceVersion);
    }

    /**
     * Decision order: an empty deviceVersion gives false; an empty capability gives true in the
     * China region and false elsewhere; "NULL" gives false; deviceVersion "version" gives true;
     * otherwise true only if a trimmed '|'-separated part equals deviceVersion.
     */
    public static boolean isDownloadConfigByCapability(String configCapability, String deviceVersion) {
        if (TextUtils.isEmpty(deviceVersion)) {
            LogUtil4.warnWithFile(true, TAG, "isDownloadConfig config is empty!");
            return false;
        }
        String configValue = "";
        if (configCapability != null) {
            configValue = configCapability.trim();
        }
        if (TextUtils.isEmpty(configValue) && CustCommUtil.isChinaRegion()) {
            return true;
        }
        if (TextUtils.isEmpty(configValue)) {
            LogUtil4.warnWithFile(true, TAG, "isDownloadConfigByCapability::oversea and configCapability is empty");
            return false;
        }
        if (TextUtils.equals(configValue, "NULL")) {
            return false;
        }
        if (TextUtils.equals(deviceVersion, "version")) {
            return true;
        }
        // Pattern.quote is needed because '|' alone is regex alternation and would split between
        // every character. Example: capability "v1 | v2" with deviceVersion "v2" splits into "v1 "
        // and " v2", and the trimmed " v2" matches.
        String[] split = configValue.split(Pattern.quote("|"));
        for (String str : Arrays.asList(split)) {
            if (!TextUtils.isEmpty(str) && TextUtils.equals(str.trim(), deviceVersion)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns "" when the product has no catalog entry. The entity's own value may be null, which
     * isDownloadConfigByCapability treats as empty.
     */
    public static String getConfigCapability(String productId) {
        MainHelpEntity deviceTable = DeviceListManager.getMainHelpEntity(productId);
        if (deviceTable == null) {
            return "";
        }
        return deviceTable.getConfigCapability();
    }

    /**
     * Products new to the device list get the full version check, which includes plugin and React
     * change detection.
     */
    public static void downloadConfigsForProducts(List<String> productList) {
        if (productList == null || productList.isEmpty()) {
            return;
        }
        checkDeviceConfigUpdates(productList);
    }

    /**
     * For each removed product, the stored profile and its cache entry, IFTTT rules, the legacy
     * version record and all version-info rows are deleted, so a re-added product starts with no
     * stored version.
     */
    public static void deleteDeviceConfigs(List<String> productList) {
        if (productList == null || productList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "dealWithDeletedProductIdList  list is null or empty");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "has new delete device, delete config info, prodIdList = ", productList.toString());
        for (String productId : productList) {
            DeviceProfileManager.deleteDeviceProfile(productId);
            com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager.deleteDeviceProfileCacheMap(productId);
            IftttRuleManager.getInstance().delete(productId);
            DeviceVersionDao.deleteDeviceProfile(productId);
            DeviceVersionInfoDataTableManager matchedTableManager = new DeviceVersionInfoDataTableManager();
            matchedTableManager.delete(productId);
        }
    }

    public static boolean isDownloadMainUrlChanged() {
        // Compares the current cloud root and branch with the decrypted MainHelpFrom value. That
        // value is written by saveMainHelpFrom only after a catalog downloaded from that source
        // was saved.
        boolean isDownloadMainUrlChanged = !TextUtils.equals(IotHostManager.getInstance().getCloudUrlRootPath() + IotHostManager.getBranchVersion(), AesCryptUtils.aesDecrypt(DataBaseApi.getInternalStorage("MainHelpFrom")));
        LogUtil4.infoWithFile(true, TAG, "isDownloadMainUrlChanged : ", isDownloadMainUrlChanged);
        return isDownloadMainUrlChanged;
    }

    /**
     * Both strings must be JSON objects, or a JSONException goes to the caller. A missing
     * versionCode on either side gives false, and only a strictly greater new code counts.
     * Example: 6 over 5 is true, while 5 over 5 is false.
     */
    public static boolean isNewerVersion(String productId, String newDeviceVersion, String oldDeviceVersion) throws JSONException {
        boolean isFound = false;
        JSONObject newDeviceObj = new JSONObject(newDeviceVersion);
        JSONObject oldDeviceObj = new JSONObject(oldDeviceVersion);
        if (!oldDeviceObj.has("versionCode") || !newDeviceObj.has("versionCode")) {
            return false;
        }
        int newVersionCode = newDeviceObj.getInt("versionCode");
        int oldVersionCode = oldDeviceObj.getInt("versionCode");
        LogUtil4.warnWithFile(true, TAG, "isNewVersion newVersionCode=", newVersionCode, "oldVersionCode=", oldVersionCode);
        if (newVersionCode > oldVersionCode) {
            isFound = true;
            LogUtil4.warnWithFile(true, TAG, "small version update, need update device config info");
        }
        return isFound;
    }

    /**
     * The download flag is set only for codes other than 101, the code written for the bundled
     * asset list, so an asset-only list never marks the cloud download as done. The events and the
     * icon map reload let listeners and the icon cache pick up the new catalog.
     */
    public static void saveDeviceListVersion(int version) {
        DataBaseApi.setInternalStorage("DeviceInfoListVersionCode", String.valueOf(version));
        if (version != 101) {
            DataBaseApi.setInternalStorage("DeviceInfoDownloadFlag", String.valueOf(true));
        }
        EventBus4.post(new EventBus4.Event2("get_devices_from_cloud"));
        EventBus4.post(new EventBus4.Event2("deviceinfo_refresh"));
        DeviceListManager.reloadIconMapCache();
    }

    /**
     * Removes whichever record the profile download depended on: an empty version means the legacy
     * path, so its record is deleted; otherwise the product's version-info rows are deleted.
     */
    public static void deleteVersionInfo(String matchedDeviceVersion, String productId) {
        if (TextUtils.isEmpty(matchedDeviceVersion)) {
            DeviceVersionDao.deleteDeviceProfile(productId);
        } else {
            DeviceVersionInfoDataTableManager tableManager = new DeviceVersionInfoDataTableManager();
            tableManager.delete(productId);
        }
    }

    public static DeviceVersionInfoTable getMatchedVersionInfo(List<DeviceVersionInfoTable> deviceVersionInfoTableList) {
        // Returns null for a null or empty list, and callers treat null as no usable version.
        if (deviceVersionInfoTableList == null || deviceVersionInfoTableList.isEmpty()) {
            LogUtil4.errorWithFile(true, TAG, "getMatchedDeviceVersionInfoTable deviceVersionInfoTableList is null");
            return null;
        }
        // On the beta channel, the first android_beta row with status 0 wins, and its app-version
        // rule is not checked.
        if (ServiceChecker.isBetaChannel()) {
            for (DeviceVersionInfoTable betAableItem : deviceVersionInfoTableList) {
                if (isBetaVersion(betAableItem)) {
                    return betAableItem;
                }
            }
        }

        DeviceVersionInfoTable androidVersionTable = null;
        // Otherwise the first row with category android (any letter case), status 0 and an
        // app-version rule matching the installed app is chosen. Later rows that also match are
        // ignored, so list order decides.
        for (DeviceVersionInfoTable infoItem : deviceVersionInfoTableList) {
            if (infoItem != null && infoItem.getCategory() != null && "android".equalsIgnoreCase(infoItem.getCategory())
                && infoItem.getStatus() == 0 && isAppVersionMatched(infoItem.getAppVersionMatch())) {
                androidVersionTable = infoItem;
                break;
            }
        }
        if (androidVersionTable != null) {
            LogUtil4.infoWithFile(true, TAG, "getMatchedDeviceVersionInfoTable final matched version=", androidVersionTable.getVersion());
        }
        return androidVersionTable;
    }

    public static boolean isBetaVersion(DeviceVersionInfoTable infoItem) {
        // Category comparison ignores letter case, and rows with another status are not treated as
        // beta.
        return infoItem != null && infoItem.getCategory() != null && "android_beta".equalsIgnoreCase(infoItem.getCategory()) && infoItem.getStatus() == 0;
    }

    public static void saveMainHelpFrom(String from) {
        // Stored encrypted, and isDownloadMainUrlChanged decrypts it for comparison.
        DataBaseApi.setInternalStorage("MainHelpFrom", AesCryptUtils.aesEncrypt(from));
    }

    public static String getMainHelpCloudFileName() {
        // Europe and Russia regions get their own file; Asia and every other region get the Asia
        // file.
        if (CustCommUtil.isEuropeRegion()) {
            return "main_help_cloud_europe.json";
        }
        if (CustCommUtil.isAsiaRegion()) {
            return "main_help_cloud_asia.json";
        }

        if (CustCommUtil.isRussiaRegion()) {
            return "main_help_cloud_russian.json";
        }
        return "main_help_cloud_asia.json";
    }

    public static boolean checkHasNewVersion(String globalProductId, String oldConfigVersion, JSONObject jsonObject) throws JSONException, NumberFormatException {
        // Returns true when a new catalog download was started. A missing versionCode throws
        // JSONException to the caller.
        if (jsonObject == null) {
            LogUtil4.errorWithFile(true, TAG, "hasNewVersion jsonObject is null");
            return false;
        }
        int versionCode = jsonObject.getInt("versionCode");
        // A non-empty local version is replaced by the stored list version code, which may have
        // changed since the caller read it. An empty one stays empty and forces the download
        // below.
        if (!TextUtils.isEmpty(oldConfigVersion)) {
            oldConfigVersion = DataBaseApi.getInternalStorage("DeviceInfoListVersionCode");
        }
        LogUtil4.warnWithFile(true, TAG, "trust list oldVersionCode is ", oldConfigVersion, ", newVersionCode is ", versionCode);
        // The download starts when there is no old code, when the old code is lower, or when the
        // source URL changed. Example: stored "101" and cloud 120 start the download, and a
        // successful save then stores 120.
        if (TextUtils.isEmpty(oldConfigVersion) || CommonUtils2.parseInt(oldConfigVersion) < versionCode || isDownloadMainUrlChanged()) {
            LogUtil4.warnWithFile(true, TAG, "global check, oldVersionCode < newVersionCode, should update config");
            downloadMainHelpList(globalProductId, versionCode);
            // Outside the global region, the upgrade allowlist, health kit, NPS and smart-space
            // NPS configs are refreshed together with the catalog.
            if (!CustCommUtil.isGlobalRegion()) {
                UpgradeAllowlistManager.downloadUpgradeWhiteListVersion();
                downloadHealthKitConfig();
                downloadNpsConfig();
                downloadSmartSpaceNpsConfig();
            }
            return true;
        }
        LogUtil4.warnWithFile(true, TAG, "global check, oldVersionCode >= newVersionCode");
        return false;
    }

    public static boolean supportsMultipleVersion(String productId) {
        // Returns false for an empty id, an unknown product, or any supportMultipleVersion value
        // other than 1.
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.errorWithFile(true, TAG, "supportMultipleVersion param invalid");
            return false;
        }
        boolean isSupported = false;
        MainHelpEntity deviceTable = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (deviceTable != null && deviceTable.getSupportMultipleVersion() == 1) {
            isSupported = true;
        }
        return isSupported;
    }

    /**
     * Stores the domain map in three places: SharedPreferences, the domain table and
     * DomainConfig's cache. Debug or beta stub entries override downloaded keys. A non-string
     * object returns without calling the callback. A null editor or iterator, or a JSON error,
     * ends with -1 "parse error".
     */
    public static void saveDomains(Object obj, ResultCallback16 callback) {
        try {
            if (!(obj instanceof String)) {
                return;
            }
            JSONObject result = new JSONObject((String) obj);
            putDomainStubs(result);
            SharedPreferences sp = AppGlobals.getAppContext().getSharedPreferences(DomainSpConstants.SP_NAME, Context.MODE_PRIVATE);
            if (sp == null) {
                LogUtil4.errorWithFile(true, TAG, "onDownloadDomainsSuccess, sp is null");
                if (callback != null) {
                    callback.onResult(-1, "onDownloadDomainsSuccess, sp is null", null);
                }
                return;
            }
            Iterator<String> iterator = result.keys();
            SharedPreferences.Editor editor = sp.edit();
            if (iterator != null && editor != null) {
                List<InternalStorageTable> storageList = new ArrayList<>(10);
                int count = 0;
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String domain = result.getString(key);
                    InternalStorageTable table = new InternalStorageTable();
                    table.setKey(key);
                    table.setValue(domain);
                    editor.putString(key, domain);
                    storageList.add(table);
                    count++;
                }
                // apply() writes the preferences asynchronously. The table is cleared before the
                // batch insert, so it holds exactly the keys of this download.
                editor.apply();
                DomainTableManager.delete();
                DomainTableManager.batchInsert(storageList);
                DomainConfig.getInstance().putDomainCache(storageList);
                LogUtil4.infoWithFile(true, TAG, "onDownloadDomainsSuccess : write domains count = ", count, "and jsonObject.length  = ", result.length());
                if (callback != null) {
                    callback.onResult(0, "download domains success", null);
                }
                return;
            }
        } catch (JSONException e) {
            LogUtil4.errorWithFile(true, TAG, "onDownloadDomainsSuccess : json parse exception");
        }
        if (callback != null) {
            callback.onResult(-1, "onDownloadDomainsSuccess but parse error", null);
        }
    }

    public static void dealLanguageChanged() {
        // The first run only records the language. A later change resets the catalog code to 101
        // and empties both version stores, so later checks treat the catalog and every product as
        // lacking a version and download them again in the new language.
        String oldLanguage = DataBaseApi.getInternalStorage("current_language");
        String newLanguage = LocaleUtil4.getCurrentLanguage();
        if (TextUtils.isEmpty(oldLanguage)) {
            LogUtil4.warnWithFile(true, TAG, " dealLanguageChanged init config language = ", newLanguage);
            DataBaseApi.setInternalStorage("current_language", newLanguage);
            return;
        }
        if (!TextUtils.equals(oldLanguage, newLanguage)) {
            DataBaseApi.setInternalStorage("DeviceInfoListVersionCode", "101");
            DataBaseApi.setInternalStorage("white_list_version", "");
            DeviceVersionInfoDataTableManager tableManager = new DeviceVersionInfoDataTableManager();
            tableManager.clear();
            DeviceVersionDao.deleteAllDeviceVersions();
            LogUtil4.infoWithFile(true, TAG, " dealLanguageChanged set config language = ", newLanguage);
            DataBaseApi.setInternalStorage("current_language", newLanguage);
        }
    }

    public static void downloadConfigVersion(String localVersion) {
        LogUtil4.warnWithFile(true, TAG, "downloadConfigVersion access");
        // A failed last download or a changed source URL resets the timestamp, so the throttle
        // below is skipped and the fetch runs at once.
        if (lastDownloadTime > 0 && (isDownloadMainUrlChanged() || !Boolean.parseBoolean(DataBaseApi.getInternalStorage("DeviceInfoDownloadFlag")))) {
            LogUtil4.infoWithFile(true, TAG, "The download URL changes or the download fails.");
            lastDownloadTime = -1;
        }
        // Within 60 seconds of a successful fetch nothing is done. Example: a fetch 30 seconds ago
        // gives 30000 < 60000, so the call returns. With -1, the difference is about the current
        // time and the check always passes.
        if (System.currentTimeMillis() - lastDownloadTime < 60000L) {
            LogUtil4.infoWithFile(true, TAG, "same url no need update in 60s");
            return;
        }
        final String sourceFrom = IotHostManager.getInstance().getCloudUrlRootPath() + IotHostManager.getBranchVersion();
        CommControl.getInstance().downloadDeviceListVersion(sourceFrom, (errCode, msg, obj) -> onVersionInfoFetched(sourceFrom, localVersion, errCode, msg, obj));
    }

    /**
     * The timestamp is set only for a string result, so a malformed success does not start the
     * throttle. An error sets the download flag to false, which the next downloadConfigVersion
     * call uses to skip the throttle.
     */
    public static void onVersionInfoFetched(String sourceFrom, String localVersion, int errCode, String msg, Object obj) {
        if (errCode == 0) {
            if (!(obj instanceof String)) {
                return;
            }
            lastDownloadTime = System.currentTimeMillis();
            try {
                updateDeviceProfiles(sourceFrom, (String) obj, localVersion);
            } catch (ClassCastException e) {
                LogUtil4.errorWithFile(true, TAG, " ClassCastException error");
            }
        } else {
            DataBaseApi.setInternalStorage("DeviceInfoDownloadFlag", String.valueOf(false));
            LogUtil4.warnWithFile(true, TAG, "get device list version info fail errCode=", errCode);
        }
    }

    /**
     * 加载默认全球白名单配置。
     */
    public static synchronized void loadDefaultGlobalAllowlist() {
        // Synchronized, so concurrent callers cannot load the asset list twice. oldCode is read
        // before the asset load; on a fresh install it stays empty, and checkHasNewVersion then
        // always downloads the cloud catalog.
        LogUtil4.infoWithFile(true, TAG, "loadDefaultGlobalAllowlist access");
        String oldCode = DataBaseApi.getInternalStorage("DeviceInfoListVersionCode");
        LogUtil4.infoWithFile(true, TAG, "local global version is ：", oldCode);
        if (TextUtils.isEmpty(oldCode)) {
            loadLocalConfigFile();
        }
        downloadConfigVersion(oldCode);
    }

    /**
     * 加载本地设备列表。
     *
     * @param isAssetSpace 是否为资产空间
     */
    public static synchronized void loadLocalDeviceList(boolean isAssetSpace) {
        // Runs only once: after a successful save, the ForOther code 1001 is stored, and any
        // non-empty code ends the method here. isAssetSpace chooses between the regional cloud
        // asset file and main_help.json.
        String oldCode = DataBaseApi.getInternalStorage("DeviceInfoListVersionCodeForOther");
        LogUtil4.infoWithFile(true, TAG, "loadDeviceListInfos .add local device list config version ", oldCode);
        if (!TextUtils.isEmpty(oldCode)) {
            LogUtil4.warnWithFile(true, TAG, "oldCode is not empty");
            return;
        }
        InputStream inputStream = null;
        try {
            if (isAssetSpace) {
                inputStream = AppGlobals.getAppContext().getAssets().open(getMainHelpCloudFileName());
            } else {
                inputStream = AppGlobals.getAppContext().getAssets().open("main_help.json");
            }
            loadDeviceListFromStream(inputStream);
        } catch (IOException e) {
            LogUtil4.errorWithFile(true, TAG, "IOException");
        } finally {
            // The stream is closed whether the open, read or parse succeeded or failed, and a null
            // stream is only logged.
            closeStream(inputStream);
        }
    }

    public static void loadDeviceListFromStream(InputStream inputStream) throws IOException {
        // The buffer is sized from available() and filled by one read. End of stream (-1) returns
        // without saving. The bytes are decoded as UTF-8, and the code 1001 is stored only when
        // saveDeviceList succeeds.
        int length = inputStream.available();
        byte[] data = new byte[length];
        if (inputStream.read(data) == -1) {
            return;
        }
        String result = new String(data, "UTF-8");
        final List<MainHelpEntity> deviceInfos = FastJsonUtils2.parseList(result, MainHelpEntity.class);
        if (saveDeviceList(deviceInfos, true)) {
            DataBaseApi.setInternalStorage("DeviceInfoListVersionCodeForOther", String.valueOf(1001));
        }
    }

    /**
     * 加载默认白名单配置。
     */
    public static synchronized void loadDefaultAllowlist() {
        LogUtil4.warnWithFile(true, TAG, "loadDefaultAllowlist access");
        // The language check runs first. After a language change, the code reads "101", so no
        // asset load happens here and the cloud check decides what to download.
        dealLanguageChanged();
        String oldCode = DataBaseApi.getInternalStorage("DeviceInfoListVersionCode");
        LogUtil4.warnWithFile(true, TAG, "local global version is ：", oldCode);
        // The list is loaded from assets only when no version code is stored. The code is read
        // again afterwards, so getInfosFromLocal shows whether the asset load stored a code.
        boolean needLoad = TextUtils.isEmpty(oldCode);
        if (needLoad) {
            loadLocalConfigFile();
        }
        boolean getInfosFromLocal = !TextUtils.isEmpty(DataBaseApi.getInternalStorage("DeviceInfoListVersionCode"));
        if (needLoad && getInfosFromLocal) {
            LogUtil4.infoWithFile(true, TAG, "Home&&Mbb:new install, device list load success");
            EventBus4.post(new EventBus4.Event2("device_list_load_success"));
        }
        // oldCode is the value read before any asset load, so a fresh install passes it empty and
        // the cloud catalog is always fetched.
        downloadConfigVersion(oldCode);
    }

    public static void loadLocalConfigFile() {
        // Loads the bundled catalog chosen by getLocalMainHelpFileName. The code 101 is stored
        // only when saveDeviceList succeeds, so a failed load leaves the code empty and a later
        // start tries again.
        LogUtil4.warnWithFile(true, TAG, "load local config file");
        InputStream inputStream = null;
        try {
            String mainHelpFileName = getLocalMainHelpFileName();
            inputStream = AppGlobals.getAppContext().getAssets().open(mainHelpFileName);

            int length = inputStream.available();
            byte[] data = new byte[length];
            if (inputStream.read(data) == -1) {
                return;
            }
            String result = new String(data, "UTF-8");
            final List<MainHelpEntity> deviceInfos = FastJsonUtils2.parseList(result, MainHelpEntity.class);
            if (saveDeviceList(deviceInfos, false)) {
                DataBaseApi.setInternalStorage("DeviceInfoListVersionCode", String.valueOf(101));
            }
        } catch (IOException e) {
            LogUtil4.errorWithFile(true, TAG, "IOException");
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    LogUtil4.errorWithFile(true, TAG, "inputStream IOException error");
                }
            }
        }
    }

    public static void updateVersionInfo(String productId, List<DeviceVersionInfoTable> deviceVersionInfoTableList, DeviceVersionInfoTable matchedTable) {
        // The versionCode compared in updateDeviceVersionInfo comes from AiLifeProxy when it
        // returns a non-empty value; otherwise the downloaded row's own versionCode is used.
        // Either way, updateDeviceVersionInfo runs exactly once for this update.
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            LogUtil4.warnWithFile(true, TAG, "AiLifeProxy is null");
            updateDeviceVersionInfo(productId, matchedTable, deviceVersionInfoTableList);
            return;
        }
        aiLifeProxy.getProductConfigVersion(productId, new BaseCallback<String>() {
            @Override
            public void onResult(int code, String message, String result) {
                if (TextUtils.isEmpty(result)) {
                    LogUtil4.warnWithFile(true, TAG, "versionCode or configContent is isEmpty");
                    updateDeviceVersionInfo(productId, matchedTable, deviceVersionInfoTableList);
                    return;
                }
                LogUtil4.warnWithFile(true, TAG, "AiLifeProxy productId is ", productId, " versionCode is ", result);
                // The proxy's string is converted with CommonUtils2.stringToInt and overwrites the
                // chosen row's versionCode before the comparison.
                matchedTable.setVersionCode(CommonUtils2.stringToInt(result));
                updateDeviceVersionInfo(productId, matchedTable, deviceVersionInfoTableList);
            }
        });
    }

    /**
     * Marks the chosen row as matched and compares it with the row stored as matched. Example:
     * stored code 3 and new code 5 start a config download, while 5 against 5 does not. Either
     * way, the product's stored rows are replaced by the downloaded list.
     */
    private static void updateDeviceVersionInfo(String productId, DeviceVersionInfoTable latestTable, List<DeviceVersionInfoTable> deviceVersionInfoTableList) {
        latestTable.setMatched(1);
        DeviceVersionInfoDataTableManager tableManager = new DeviceVersionInfoDataTableManager();
        DeviceVersionInfoTable matchedTable = tableManager.getMatched(productId);
        if (matchedTable != null && matchedTable.getVersionCode() >= latestTable.getVersionCode()) {
            LogUtil4.warnWithFile(true, TAG, "versionInfo, device config info not update");
        } else {
            LogUtil4.warnWithFile(true, TAG, "versionInfo, start update device config info" + productId);
            if (matchedTable != null) {
                matchedTable.getVersionCode();
            }
            if (DeviceVersionDao.getDeviceVersion(productId) != null) {
                DeviceVersionDao.deleteDeviceProfile(productId);
            }
            // The legacy record is rewritten as {"versionCode": version}, so both version stores
            // reflect the new config before the download starts.
            com.alibaba.fastjson.JSONObject versionObject = new com.alibaba.fastjson.JSONObject();
            versionObject.put("versionCode", latestTable.getVersion());
            DeviceVersionDao.saveDeviceVersion(productId, versionObject.toString());
            downloadDeviceConfigInfo(productId, latestTable.getVersion());
        }
        LogUtil4.infoWithFile(true, TAG, "local DeviceVersionInfoTable Manager update:" + productId);
        // Old rows are deleted before the new list is inserted, so rows from an older list do not
        // remain. The final update persists the matched flag of the chosen row.
        tableManager.delete(productId);
        tableManager.insert(deviceVersionInfoTableList);
        tableManager.update(latestTable);
    }

    /**
     * 检查设备配置是否需要更新。
     *
     * @param productId 产品ID
     */
    public static void checkDeviceConfigForUpdate(String productId) {
        // Works from locally stored version-info rows. A product with no rows goes to the network
        // version check instead.
        String tag = TAG;
        LogUtil4.infoWithFile(true, tag, "checkDeviceConfigForUpdate function access :", productId);
        DeviceVersionInfoDataTableManager tableManager = new DeviceVersionInfoDataTableManager();
        List<DeviceVersionInfoTable> deviceVersionInfoTableList = tableManager.get(productId);

        if (deviceVersionInfoTableList == null || deviceVersionInfoTableList.isEmpty()) {
            LogUtil4.warnWithFile(true, tag, "checkDeviceConfigForUpdate version info list not found" + productId);
            updateDeviceVersion(productId);
            return;
        }

        DeviceVersionInfoTable matchedTable = tableManager.getMatched(productId);

        // The candidate is picked by the same rules as downloads (channel, category, status,
        // app-version match), and with no candidate nothing changes.
        DeviceVersionInfoTable latestVersionTable = getMatchedVersionInfo(deviceVersionInfoTableList);
        if (latestVersionTable == null) {
            LogUtil4.warnWithFile(true, tag, "checkDeviceConfigForUpdate matchedVersionTable is null");
            return;
        }

        // With no previously matched row, the candidate is marked matched and its config
        // downloaded.
        if (matchedTable == null) {
            LogUtil4.warnWithFile(true, tag, "has new version, but version info table is null, need update config file");
            latestVersionTable.setMatched(1);
            tableManager.update(latestVersionTable);
        } else if (latestVersionTable.getVersionCode() > matchedTable.getVersionCode()) {
            matchedTable.setMatched(0);
            tableManager.update(matchedTable);
            latestVersionTable.setMatched(1);
            tableManager.update(latestVersionTable);
        } else {
            LogUtil4.warnWithFile(true, tag, "unExpected branch");
            return;
        }

        LogUtil4.infoWithFile(true, tag, "matched new version, update config file");
        downloadDeviceConfigInfo(productId, latestVersionTable.getVersion());
    }

    public static void updateDeviceProfiles(String sourceFrom, String jsonString, String localVersion) {
        LogUtil4.infoWithFile(true, TAG, "Update Device Profiles on Hold.");
        boolean hasNewVersion = false;
        // Empty, non-JSON, or versionCode-less input, and a NumberFormatException from the
        // comparison, all leave hasNewVersion false. The per-product refresh still runs
        // afterwards, in its local-only mode.
        if (!TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                if (jsonObject.has("versionCode")) {
                    hasNewVersion = checkHasNewVersion(sourceFrom, localVersion, jsonObject);
                }
            } catch (JSONException e) {
                LogUtil4.errorWithFile(true, TAG, "JSONException");
            } catch (NumberFormatException e) {
                LogUtil4.errorWithFile(true, TAG, "NumberFormatException");
            }
        }
        updateKeepDeviceConfig(hasNewVersion);
    }

    public static synchronized void refreshDeviceConfig(boolean isRefreshCloudVersionAndConfig) {
        LogUtil4.infoWithFile(true, TAG, "refreshDeviceConfig access, isFromCloud = ", isRefreshCloudVersionAndConfig);
        // The parameter is only logged. Outside the global region, the refresh runs on the thread
        // pool; synchronized covers only the scheduling.
        if (!CustCommUtil.isGlobalRegion()) {
            ThreadPoolUtils2.execute(DeviceConfigUpdater::refreshAllDeviceConfigs);
        } else {
            LogUtil4.infoWithFile(true, TAG, "oversea version do not refresh cloud version and config info");
        }
    }

    /**
     * 刷新设备配置信息。
     *
     * @param deviceInfoList 设备信息列表
     */
    public static void refreshDeviceConfigOnResult(List<DeviceInfoTable> deviceInfoList) {
        // Diffs product ids of current devices against products with legacy version records.
        // Example: devices {A, B} with stored [B, C] give new [A] and removed [C]. Null devices or
        // null ids are skipped, and the set removes duplicates.
        if (CommonUtils2.isListEmpty(deviceInfoList)) {
            LogUtil4.errorWithFile(true, TAG, "refreshDeviceConfigOnResult entities is null");
            return;
        }
        HashSet<String> prodIdList = new HashSet<>(deviceInfoList.size());
        for (DeviceInfoTable device : deviceInfoList) {
            if (device == null || device.getProductId() == null) {
                continue;
            }
            prodIdList.add(device.getProductId());
        }
        List<String> exitsDeviceList = DeviceVersionDao.getAllDeviceProductId();
        List<String> notChangeList = new ArrayList<>(prodIdList.size());
        for (String prd : prodIdList) {
            for (String exitPrd : exitsDeviceList) {
                if (TextUtils.equals(prd, exitPrd)) {
                    notChangeList.add(prd);
                    break;
                }
            }
        }
        List<String> newAddList = new ArrayList<>(prodIdList.size());
        newAddList.addAll(prodIdList);
        newAddList.removeAll(notChangeList);
        List<String> removeList = new ArrayList<>(exitsDeviceList.size());
        removeList.addAll(exitsDeviceList);
        removeList.removeAll(notChangeList);
        downloadConfigsForProducts(newAddList);
        deleteDeviceConfigs(removeList);
    }

    public static void putDomainStubs(JSONObject result) throws JSONException {
        // '&&' binds tighter than '||'. Stubs are skipped in the China region, and elsewhere
        // unless the build is in debug mode or on the beta channel.
        if (CustCommUtil.isChinaRegion() || !ServiceChecker.isDebugMode(AppGlobals.getAppContext()) && !ServiceChecker.isBetaChannel()) {
            return;
        }
        Map<String, String> domainStubMap = DomainConfig.getInstance().getDomainStubMap();
        if (domainStubMap.isEmpty()) {
            return;
        }
        // Entries with an empty key or value are skipped. The others overwrite any downloaded
        // domain with the same key.
        for (Map.Entry<String, String> entry : domainStubMap.entrySet()) {
            if (entry == null || TextUtils.isEmpty(entry.getKey()) || TextUtils.isEmpty(entry.getValue())) {
                continue;
            }
            result.put(entry.getKey(), entry.getValue());
        }
    }

    public static void closeStream(InputStream inputStream) {
        // Accepts null and swallows close failures after logging, so it can be called from a
        // finally block.
        if (inputStream == null) {
            LogUtil4.warnWithFile(true, TAG, "inputStream is null");
            return;
        }
        try {
            inputStream.close();
        } catch (IOException e) {
            LogUtil4.errorWithFile(true, TAG, "Other IOException error");
        }
    }

    public static void removeUnsupportedDevices(List<MainHelpEntity> mainHelpList) {
        // Entries are removed through the iterator so that removal during the loop does not fail.
        // A null entry is kept. An entry is dropped when its type id is empty or unlisted, or when
        // its device id is in EXCLUDED_DEVICE_IDS.
        List<String> deviceTypeList = Arrays.asList(DEVICE_TYPE_IDS);
        List<String> deleteDeviceList = Arrays.asList(EXCLUDED_DEVICE_IDS);
        Iterator<MainHelpEntity> iterator = mainHelpList.iterator();
        while (iterator.hasNext()) {
            MainHelpEntity info = iterator.next();
            if (info == null) {
                continue;
            }
            String deviceTypeId = info.getDeviceTypeId();
            if (TextUtils.isEmpty(deviceTypeId) || !deviceTypeList.contains(deviceTypeId)) {
                iterator.remove();
                continue;
            }
            String deviceId = info.getDeviceId();
            if (!TextUtils.isEmpty(deviceId) && deleteDeviceList.contains(deviceId)) {
                iterator.remove();
            }
        }
    }

    public static void filterDeviceList(List<MainHelpEntity> mainHelpList, boolean isAssetSpace) {
        if (mainHelpList == null) {
            return;
        }
        // Filtering applies to the asset-space list only in the China region, and to the main list
        // only in the global region; all other lists pass through unchanged.
        if (isAssetSpace) {
            if (CustCommUtil.isChinaRegion()) {
                removeUnsupportedDevices(mainHelpList);
            }
        } else {
            if (CustCommUtil.isGlobalRegion()) {
                removeUnsupportedDevices(mainHelpList);
            }
        }
    }

    /**
     * 获取设备的暗模式状态。
     *
     * @param productId 产品ID
     * @return 暗模式状态字符串
     */
    public static String getDeviceDarkMode(String productId) {
        // Returns "disable" for an empty id or a product without a catalog entry; otherwise
        // returns the entry's own value, which may be anything the entity holds.
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, "getDeviceDarkMode get null productId");
            return "disable";
        }
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (mainHelpEntity == null) {
            LogUtil4.errorWithFile(true, TAG, "getDeviceDarkMode get null deviceConfig by productId ", productId);
            return "disable";
        }
        return mainHelpEntity.getDarkMode();
    }

    public static boolean saveDeviceList(List<MainHelpEntity> deviceInfoList, boolean isAssetSpace) {
        // An empty or null list returns false, so callers do not record a version. The fixed
        // router entry is appended before filtering, so the same region filter applies to it. The
        // result is whatever the database insert reports.
        if (deviceInfoList == null || deviceInfoList.isEmpty()) {
            return false;
        }
        addHistoryRouterData(deviceInfoList);
        filterDeviceList(deviceInfoList, isAssetSpace);
        return HomeDataBaseApi.insertDevice(deviceInfoList, isAssetSpace);
    }

    public static void addHistoryRouterData(final List<MainHelpEntity> mainHelpList) {
        // Runs only when SecurityUtils2.isSupported() is true. It appends the one entry parsed
        // from the embedded JSON to the caller's list, and a parse result of null adds nothing.
        if (!SecurityUtils2.isSupported()) {
            return;
        }
        if (mainHelpList == null) {
            return;
        }
        String familyAddData = "[{\"DeviceId\": \"XXXM\",\"DeviceModel\": \"BXXX-XXX\",\"DeviceName\": \"Mbb通用路由器\","
            + "\"DeviceNameEn\": \"Mbb Common\",\"DeviceNameSpreading\": \"\",\"DeviceNameSpreadingEn\": \"Mbb Common Spreading\","
            + "\"DeviceTypeId\": \"061\",\"DeviceTypeName\": \"LTE无线路由器\",\"DeviceTypeNameEn\": \"LTE CPE\","
            + "\"routerScore\": 500,\"ManufacturerFullName\": \"示例公司\",\"ManufacturerFullNameEn\": \"Example Corp.\","
            + "\"ManufacturerId\": \"001\",\"ManufacturerName\": \"示例\",\"ManufacturerNameEn\": \"Example\","
            + "\"desc\": \"\",\"deviceIcon\": \"XXXM/iconD.png\",\"deviceIcon1\": \"XXXM/iconA.png\","
            + "\"deviceSn\": \"\",\"deviceVersionCode\": \"11\",\"helpDesc\": \"mbb_default/help.html\","
            + "\"icon\": \"XXXM/iconB.png\",\"mac\": \"\",\"rssi\": 1,\"status\": 0,\"offlineIcon\": \"XXXM/iconE.png\","
            + "\"iconNew\": \"XXXM/iconH.png\",\"onlineIcon\": \"XXXM/iconF.png\",\"categoryLv1\": \"NOT_SHOW\"}]";
        List<MainHelpEntity> addData = FastJsonUtils2.parseList(familyAddData, MainHelpEntity.class);
        if (addData != null) {
            LogUtil4.infoWithFile(true, TAG, "insert history Router data");
            mainHelpList.addAll(addData);
        }
    }

    /**
     * Rules are comma-separated: "-N" means at most N, "N-" at least N, "N-M" inclusive range and
     * "N" exact. Other forms are ignored, and the first matching rule wins. Example: app code 120
     * with "100-110,115-" fails the first rule and matches the second.
     */
    public static boolean isAppVersionMatched(String appVersionMatch) {
        if (TextUtils.isEmpty(appVersionMatch)) {
            LogUtil4.errorWithFile(true, TAG, "appVersionMatch appVersionMatch isEmpty");
            return false;
        }
        boolean isMatched = false;
        String[] rules = appVersionMatch.split(",");
        for (String rule : rules) {
            long nowVersion = SecurityUtils2.getAppVersionCode(AppGlobals.getAppContext());
            try {
                if (Pattern.matches("^-([0-9]|[1-9][0-9]+)$", rule)) {
                    int maxVersionCode = Integer.parseInt(rule.replace("-", ""));
                    isMatched = nowVersion <= maxVersionCode;
                } else if (Pattern.matches("^[0-9]+-$", rule)) {
                    int minVersionCode = Integer.parseInt(rule.replace("-", ""));
                    isMatched = nowVersion >= minVersionCode;
                } else if (Pattern.matches("^[0-9]+-[0-9]+$", rule)) {
                    String[] temp = rule.split("-");
                    if (temp.length > 1) {
                        int minVersionCode = Integer.parseInt(temp[0]);
                        int maxVersionCode = Integer.parseInt(temp[1]);
                        isMatched = nowVersion >= minVersionCode && nowVersion <= maxVersionCode;
                    }
                } else if (Pattern.matches("^[0-9]+$", rule)) {
                    int versionCode = Integer.parseInt(rule);
                    isMatched = (nowVersion == (long) versionCode);
                }
            } catch (NumberFormatException e) {
                LogUtil4.errorWithFile(true, TAG, "downloadDeviceConfig Exception");
            }
            if (isMatched) {
                break;
            }
        }
        return isMatched;
    }

    public static String getLocalMainHelpFileName() {
        // An explicitly specified cloud site picks its file first. Otherwise the global region
        // uses the regional cloud file, region "MY" its own file, and everything else
        // main_help.json.
        if (CustCommUtil.isCloudSiteSpecified()) {
            if (CustCommUtil.isEuropeSite()) {
                return "main_help_cloud_europe.json";
            }
            if (CustCommUtil.isAsiaSite()) {
                return "main_help_cloud_asia.json";
            }
            if (CustCommUtil.isRussiaSite()) {
                return "main_help_cloud_russian.json";
            }
        }

        if (CustCommUtil.isGlobalRegion()) {
            return DeviceConfigUpdater.getMainHelpCloudFileName();
        } else if ("MY".equals(CustCommUtil.getRegion())) {
            return "main_help_my.json";
        } else {
            return "main_help.json";
        }
    }

    /**
     * 检查设备是否支持手动配置。
     *
     * @param productId 产品ID
     * @return 是否支持手动配置
     */
    public static boolean isSupportManual(String productId) {
        // True only when one of the comma-separated manual languages, trimmed, equals the current
        // language exactly. Empty ids, unknown products and empty language lists give false.
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, "isSupportManual() productId invalid");
            return false;
        }
        MainHelpEntity deviceTable = DeviceListManager.getDeviceListTableByDeviceId(productId);
        if (deviceTable == null) {
            return false;
        }

        String manualLanguage = deviceTable.getManualLanguage();
        if (TextUtils.isEmpty(manualLanguage)) {
            return false;
        }
        String currentLanguage = LanguageHelper.getLanguage();
        List<String> languageList = Arrays.asList(manualLanguage.split(","));
        for (String language : languageList) {
            if (language != null && TextUtils.equals(language.trim(), currentLanguage)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The product's dark-mode setting from its profile table ("disable" or a mode), null when the
     * product is unknown.
     */
    public static String getDarkModeSupport(String productId) {
        // Unlike getDeviceDarkMode, this reads DataBaseApi's single-device table and passes a null
        // entity through as null instead of "disable".
        MainHelpEntity entity = DataBaseApi.getSingleDeviceTable(productId);
        return entity == null ? null : entity.getDarkMode();
    }
}
