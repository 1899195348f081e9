/*
 * Decides which installed plugins have an update worth offering. fetchPluginsNeedingUpdate queries
 * the devices, appends cached devices and unions the resulting plugin ids with the app-common
 * plugins. fetchUpdatablePluginsForSoftwarePage then narrows that union through
 * dispatchFilteredPlugins. Every candidate passes through needsUpdate, which chains a version
 * comparison, status checks, app-version fit, a download-in-progress check, phased rules and
 * grayscale rules, and rejects at the first failing check. Other helpers pick a cloud plugin
 * record for an app version and refresh the installed and shared plugin tables.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.app.devicecontrol.entity.PluginDataEntity;
import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbmanager.PluginInfoTableManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.db.dbtable.othertable.ArkUiXPluginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.constants.PluginApi;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 更新插件工具类
 *
 */
public class PluginUpdateHelper {
    public static final String TAG = "h99";

    public static String getTag() {
        return TAG;
    }

    /**
     * Strips the query string only when the URL contains ".apk?": "a/b.apk?x=1" becomes "a/b.apk",
     * while "a/b?x=1" comes back unchanged; a null or empty URL gives an empty string.
     */
    public static String stripUrlParams(String url) {
        if (TextUtils.isEmpty(url)) {
            LogUtil4.warnWithFile(true, TAG, "getDownloadUrlWithoutParams downloadUrl is null");
            return "";
        }
        return url.contains(".apk?") ? url.split("\\?")[0] : url;
    }

    /**
     * Returns null for an empty id or when there are no cloud records. Otherwise it walks the
     * records, passing each through matchPluginVersion with the previous result as the fallback,
     * so the last record with an entry equal to versionCode wins.
     */
    public static PluginInfoTable getMatchedMarketPlugin(String productId, int versionCode) {
        LogUtil4.infoWithFile(true, TAG, "getHwMarketMatchedPluginInfo");
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, "getHwMarketMatchedPluginInfo | productId is empty");
            return null;
        }
        List<PluginInfoTable> cloudPluginInfos = getCloudPluginInfos(productId);
        if (cloudPluginInfos == null || cloudPluginInfos.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "getHwMarketMatchedPluginInfo | pluginInfoTableList == null");
            return null;
        }
        PluginInfoTable pluginInfoTable = null;
        for (PluginInfoTable cloudPluginInfo : cloudPluginInfos) {
            if (cloudPluginInfo == null) {
                LogUtil4.warnWithFile(true, TAG, "getHwMarketMatchedPluginInfo | pluginInfoTable == null");
            } else {
                List<PluginDataEntity> pluginDataList = JsonUtil.parseList(cloudPluginInfo.getPluginData(), PluginDataEntity.class);
                if (pluginDataList == null || pluginDataList.isEmpty()) {
                    LogUtil4.warnWithFile(true, TAG, "getHwMarketMatchedPluginInfo | pluginDataEntities == null");
                    // A record without plugin data ends the scan and is returned itself,
                    // discarding any match found in earlier records.
                    pluginInfoTable = cloudPluginInfo;
                    break;
                }
                pluginInfoTable = matchPluginVersion(versionCode, pluginInfoTable, cloudPluginInfo, pluginDataList);
            }
        }
        if (pluginInfoTable != null) {
            LogUtil4.infoWithFile(true, TAG, "getHwMarketMatchedPluginInfo | The matching plugin version is:",
                pluginInfoTable.getVersionCode());
        }
        return pluginInfoTable;
    }

    /**
     * Returns the clone() of the first non-null cloud record, with its app version match set to
     * "0". Returns null when the id is empty or when no non-null record exists.
     */
    public static PluginInfoTable getUnmatchedMarketPlugin(String productId) {
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, "getHwMarketNoMatchedPluginInfo | productId == null");
            return null;
        }
        List<PluginInfoTable> allCloudInfo = new PluginInfoTableManager().getAllCloudInfo(productId);
        PluginInfoTable pluginInfoTable = null;
        if (allCloudInfo != null && !allCloudInfo.isEmpty()) {
            Iterator<PluginInfoTable> it = allCloudInfo.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                PluginInfoTable cloudPluginInfo = it.next();
                if (cloudPluginInfo != null) {
                    pluginInfoTable = cloudPluginInfo.clone();
                    pluginInfoTable.setAppVersionMatch("0");
                    Object[] logArgs = new Object[2];
                    logArgs[0] = "getHwMarketNoMatchedPluginInfo PluginStatus = ";
                    logArgs[1] = pluginInfoTable.getPluginStatus();
                    LogUtil4.infoWithFile(true, TAG, logArgs);
                    break;
                }
            }
        }
        if (pluginInfoTable != null) {
            LogUtil4.infoWithFile(true, TAG, "getHwMarketNoMatchedPluginInfo The matching plugin version is = ",
                pluginInfoTable.getVersionCode());
        }
        return pluginInfoTable;
    }

    /**
     * Keeps the product ids of installed records that appear among PluginManager4's plugin tags
     * and pass needsUpdate; a null or empty input or tag list gives an empty set. Unlike
     * isInstalledPluginUpdatable, this path skips the isSpecialPlugin check and passes the
     * unmapped id.
     */
    public static Set<String> getUpdatablePluginsFromTables(List<PluginInfoTable> installedPlugins) {
        if (CommonUtils2.isListEmpty(installedPlugins)) {
            LogUtil4.infoWithFile(true, TAG, "getNeedUpdateDevicePlugins no installed plugin");
            return new HashSet();
        }
        LogUtil4.infoWithFile(true, TAG, "getNeedUpdateDevicePlugins installed size ", installedPlugins.size());
        List<String> allPluginTags = PluginManager4.getInstance().getAllPluginTags();
        if (CommonUtils2.isListEmpty(allPluginTags)) {
            LogUtil4.infoWithFile(true, TAG, "getNeedUpdateDevicePlugins no installed plugin");
            return new HashSet();
        }
        Set<String> pluginNeedUpdate = new HashSet<>(installedPlugins.size());
        for (PluginInfoTable pluginInfoTable : installedPlugins) {
            if (!(pluginInfoTable == null)) {
                String productId = pluginInfoTable.getProductId();
                if (!allPluginTags.contains(productId)) {
                    LogUtil4.infoWithFile(true, TAG, "getNeedUpdateDevicePlugins not active plugin ", productId);
                } else if (needsUpdate(productId, pluginInfoTable)) {
                    pluginNeedUpdate.add(productId);
                }
            }
        }
        LogUtil4.infoWithFile(true, TAG, "getNeedUpdateDevicePlugins ", pluginNeedUpdate);
        return pluginNeedUpdate;
    }

    public static Set<String> getUpdatablePluginsFromDevices(List<AiLifeDeviceEntity> devices) {
        Set<String> pluginNeedUpdate = new HashSet<>();
        if (devices == null || devices.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "getNeedUpdateDevicePlugins list is null");
            return pluginNeedUpdate;
        }
        Set<String> processedProductIds = new HashSet<>();
        for (AiLifeDeviceEntity deviceEntity : devices) {
            if (deviceEntity != null) {
                String deviceProdId = deviceEntity.getProdId();
                if (!TextUtils.isEmpty(deviceProdId)) {
                    // Devices are deduplicated by mapped id, but the raw id is what goes into the
                    // result: with devices A then B both mapping to M, only A is checked and can
                    // be returned.
                    String mappedProdId = ProductUtils.mapProductIdIfNeed(deviceProdId);
                    if (processedProductIds.contains(mappedProdId)) {
                        LogUtil4.infoWithFile(true, TAG, deviceProdId, "same plugin has exist");
                    } else {
                        processedProductIds.add(mappedProdId);
                        if (!pluginNeedUpdate.contains(deviceProdId) && isInstalledPluginUpdatable(deviceProdId)) {
                            pluginNeedUpdate.add(deviceProdId);
                        }
                    }
                }
            }
        }
        return pluginNeedUpdate;
    }

    /**
     * Applies the same per-id check as the device path to the app-common plugin list, without the
     * mapped-id dedupe.
     */
    public static Set<String> getNeedUpdateAppPlugins() {
        List<String> appCommonPlugins = PluginApi.getAppCommonPlugins();
        Set<String> appPluginNeedUpdate = new HashSet<>();
        if (appCommonPlugins == null || appCommonPlugins.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "getNeedUpdateAppPlugins list is null");
            return appPluginNeedUpdate;
        }
        for (String pluginId : appCommonPlugins) {
            if (!TextUtils.isEmpty(pluginId) && isInstalledPluginUpdatable(pluginId)) {
                appPluginNeedUpdate.add(pluginId);
            }
        }
        return appPluginNeedUpdate;
    }

    /**
     * Asynchronous: the set arrives inside queryDevice's callback. It is always reported with code
     * 0, whatever error code the query gave, because a null device list is treated as empty.
     */
    public static void fetchPluginsNeedingUpdate(BaseCallback<Set<String>> resultCallback) {
        if (resultCallback == null) {
            LogUtil4.warnWithFile(true, PluginUpdateHelper.TAG, "getNeedUpdatePlugins callback is null");
            return;
        }
        String currentHomeId = "";
        // The current home id is only looked up when CustCommUtil.E() is false; otherwise the
        // query gets an empty id.
        if (!CustCommUtil.E()) {
            currentHomeId = DataBaseApi.getCurrentHomeId();
        }
        BaseCallback<List<AiLifeDeviceEntity>> queryDeviceCallback = new BaseCallback<List<AiLifeDeviceEntity>>() {
            @Override
            public void onResult(int result, String message, @Nullable List<AiLifeDeviceEntity> deviceList) {
                LogUtil4.infoWithFile(true, PluginUpdateHelper.getTag(),
                    " getNeedUpdatePlugins errorCode:", result);
                List<AiLifeDeviceEntity> mergedList = new ArrayList<>();
                if (deviceList != null) {
                    mergedList.addAll(deviceList);
                }
                Set<String> plugins = new HashSet<>();
                List<AiLifeDeviceEntity> hiLinkSubDevices = LocalDeviceCache.getInstance().getMergedDeviceList(mergedList);
                // Devices returned by the local cache for the queried list are appended.
                // getUpdatablePluginsFromDevices deduplicates by mapped id, so a product that
                // appears in both lists is checked only once.
                mergedList.addAll(hiLinkSubDevices);
                Set<String> devicePlugins = getUpdatablePluginsFromDevices(mergedList);
                Set<String> appPlugins = getNeedUpdateAppPlugins();
                plugins.addAll(devicePlugins);
                plugins.addAll(appPlugins);
                LogUtil4.infoWithFile(true, PluginUpdateHelper.getTag(),
                    " getNeedUpdatePlugins PluginSet:", plugins.size());
                resultCallback.onResult(0, "get plugins success", plugins);
            }
        };
        DeviceDataLoader.getInstance().queryDevice(currentHomeId, queryDeviceCallback);
    }

    public static List<PluginInfoTable> getCloudPluginInfos(String productId) {
        return new PluginInfoTableManager().getAllCloudInfo(productId);
    }

    /**
     * Scans for the first entry whose version equals appVersionCode, skipping null entries and
     * entries with a null version. It copies that entry's match string, status, digest, version
     * and grey rule onto cloudPlugin itself and returns cloudPlugin.clone(). For example, with
     * appVersionCode 120 and entries [110, 120], the second entry is copied; with no match,
     * defaultPlugin is returned unchanged.
     */
    public static PluginInfoTable matchPluginVersion(int appVersionCode, PluginInfoTable defaultPlugin,
            PluginInfoTable cloudPlugin, List<PluginDataEntity> pluginDataList) {
        PluginInfoTable resultPlugin = defaultPlugin;
        for (PluginDataEntity pluginData : pluginDataList) {
            if (pluginData == null) {
                continue;
            }
            String appVersionMatch = pluginData.getAppVersionMatch();
            int pluginStatus = pluginData.getPluginStatus();
            String signDigest = pluginData.getSignDigest();
            String pluginGreyRule = pluginData.getPluginGreyRule();
            if (pluginData.getVersionCode() == null) {
                LogUtil4.warnWithFile(true, TAG,
                    "getHwMarketMatchedPluginInfo | pluginDataEntity.getVersionCode == null");
            } else {
                int versionCode = pluginData.getVersionCode();
                if (appVersionCode == versionCode) {
                    cloudPlugin.setAppVersionMatch(appVersionMatch);
                    cloudPlugin.setPluginStatus(pluginStatus);
                    cloudPlugin.setSignDigest(signDigest);
                    cloudPlugin.setVersionCode(versionCode);
                    cloudPlugin.setPluginGreyRule(pluginGreyRule);
                    resultPlugin = cloudPlugin.clone();
                    break;
                }
            }
        }
        if (resultPlugin != null) {
            LogUtil4.infoWithFile(true, TAG, "getHwMarketMatchedPluginInfo | getPluginInfoTable VersionCode = ",
                resultPlugin.getVersionCode());
        }
        return resultPlugin;
    }

    /**
     * Reuses fetchPluginsNeedingUpdate and filters the result through dispatchFilteredPlugins; the
     * upstream code and message are not used in the decision.
     */
    public static void fetchUpdatablePluginsForSoftwarePage(BaseCallback<Set<String>> resultCallback) {
        if (resultCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "getUpdatePluginsForSoftwarePage callback is null");
            return;
        }
        BaseCallback<Set<String>> pluginFilterCallback = (errorCode, message, pluginSet) ->
            dispatchFilteredPlugins(resultCallback, errorCode, message, pluginSet);
        fetchPluginsNeedingUpdate(pluginFilterCallback);
    }

    public static boolean hasNewVersion(PluginInfoTable latestPlugin, PluginInfoTable installedPlugin) {
        if (latestPlugin == null || installedPlugin == null) {
            LogUtil4.warnWithFile(true, TAG, "hasNewVersion | matchedPluginInfoTable == null");
            return false;
        }
        // True only when both versions are positive and the installed one is strictly lower.
        // Installed 5 against latest 7 gives true; 7 against 7, or either version at 0, gives
        // false.
        if (installedPlugin.getVersionCode() <= 0 || latestPlugin.getVersionCode() <= 0
            || installedPlugin.getVersionCode() >= latestPlugin.getVersionCode()) {
            LogUtil4.infoWithFile(true, TAG, "No new plugin version exists");
            return false;
        }
        LogUtil4.infoWithFile(true, TAG, "There is a new plugin version ", latestPlugin.getProductId());
        return true;
    }

    /**
     * Only ids accepted by isSpecialPlugin that also have an installed record are considered. The
     * installed lookup uses the raw id, while needsUpdate receives the mapped one.
     */
    public static boolean isInstalledPluginUpdatable(String productId) {
        if (!DeviceRuleUtil.isSpecialPlugin(productId)) {
            return false;
        }
        PluginInfoTable installedPlugin = PluginInfoTableManager.getInstance().getInstalledInfo(productId);
        if (installedPlugin == null) {
            return false;
        }
        String mappedProductId = ProductUtils.mapProductIdIfNeed(productId);
        return needsUpdate(mappedProductId, installedPlugin);
    }

    public static boolean needsUpdate(String productId, PluginInfoTable installedPlugin) {
        // Installed ArkUiX records are matched through HealthServiceLauncher, all others through
        // PluginUtil.
        PluginInfoTable latestPlugin = installedPlugin instanceof ArkUiXPluginInfoTable
            ? HealthServiceLauncher.getMatchedPluginInfo(productId)
            : PluginUtil.getMatchedPluginInfo(productId);
        if (latestPlugin == null) {
            LogUtil4.warnWithFile(true, TAG, productId, "not match skip");
            return false;
        }
        if (!hasNewVersion(latestPlugin, installedPlugin)) {
            LogUtil4.infoWithFile(true, TAG, productId, "not new version");
            return false;
        }
        boolean isHarmonyPlugin = installedPlugin instanceof ArkUiXPluginInfoTable;
        // The plugin status check applies only to non-ArkUiX installs, which require status 0.
        if (!isHarmonyPlugin && latestPlugin.getPluginStatus().intValue() != 0) {
            LogUtil4.warnWithFile(true, TAG, productId, "plugin status abnomal skip");
            return false;
        }
        // A latest record of the ArkUiX type must report getStatus() equal to 1.
        if ((latestPlugin instanceof ArkUiXPluginInfoTable)
            && ((ArkUiXPluginInfoTable) latestPlugin).getStatus() != 1) {
            LogUtil4.warnWithFile(true, TAG, productId, "arkuix plugin status abnomal skip");
            return false;
        }
        List<PluginDataEntity> pluginDataList = JsonUtil.parseList(
            latestPlugin.getPluginData(), PluginDataEntity.class);
        // When plugin data is present, app fit comes from the app-version match string; otherwise
        // it comes from the version field. Either check must yield 0 to continue.
        if (pluginDataList != null && !pluginDataList.isEmpty()) {
            if (PluginUtil.matchedAppVersionStatus(latestPlugin.getAppVersionMatch()) != 0) {
                LogUtil4.infoWithFile(true, TAG, productId, "plugin not fit app version skip");
                return false;
            }
        } else if (PluginUtil.newMatchedAppVersionStatus(latestPlugin.getVersion()) != 0) {
            return false;
        }
        String downloadingPluginId = productId;
        // ArkUiX downloads are tracked under a prefixed id: "P1" is looked up as "ARKUIX_P1", and
        // an id that already carries the prefix is used as is.
        if (isHarmonyPlugin && !productId.startsWith("ARKUIX_")) {
            downloadingPluginId = "ARKUIX_" + productId;
        }
        if (PluginDownloadManager.isPluginDownloadingWithShare(downloadingPluginId)) {
            LogUtil4.infoWithFile(true, TAG, productId, " downloading device plugin skip");
            return false;
        }
        // Phased rules are checked against the latest record's product id, not the argument.
        if (!PluginUtil.isMatchPhasedRules(latestPlugin.getProductId())) {
            return false;
        }
        return !shouldSkipUpdate(productId, isHarmonyPlugin, latestPlugin);
    }

    /**
     * True when the device profile for the id has a non-empty plugin tag; a missing profile counts
     * as having no tag.
     */
    public static boolean hasPluginConfig(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        String pluginTag = "";
        DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(productId);
        if (deviceProfile != null) {
            pluginTag = deviceProfile.getPluginTag();
        }
        LogUtil4.infoWithFile(true, TAG, "mapPluginConfigPath, pluginTag: ", pluginTag);
        return !TextUtils.isEmpty(pluginTag);
    }

    /**
     * Blocks only an ArkUiX install whose latest record is of the ArkUiX type, is under grey
     * publish and fails the grey upgrade check; every other case is not blocked.
     */
    public static boolean isBlockedByGrayscale(String productId, PluginInfoTable latestPlugin, boolean isHarmonyPlugin) {
        if (!(latestPlugin instanceof ArkUiXPluginInfoTable) || !isHarmonyPlugin) {
            return false;
        }
        ArkUiXPluginInfoTable harmonyPlugin = (ArkUiXPluginInfoTable) latestPlugin;
        if ((!HealthServiceLauncher.isPluginGreyPublish(harmonyPlugin))
            || (HealthServiceLauncher.isMeetPluginGreyUpgrade(harmonyPlugin))) {
            return false;
        }
        LogUtil4.infoWithFile(true, TAG, productId, "Does not meet plugin grayscale rules");
        return true;
    }

    /**
     * Non-ArkUiX installs are checked against the PluginUtil grey rules and ArkUiX installs
     * against isBlockedByGrayscale. For a non-ArkUiX install isBlockedByGrayscale returns false,
     * so only the first branch can skip it.
     */
    public static boolean shouldSkipUpdate(String productId, boolean isHarmonyPlugin, PluginInfoTable latestPlugin) {
        if (!isHarmonyPlugin && PluginUtil.isPluginGreyPublish(latestPlugin)
            && !PluginUtil.isMeetPluginGreyUpgrade(latestPlugin)) {
            LogUtil4.infoWithFile(true, TAG, productId, "Does not meet plugin grayscale rules");
            return true;
        }
        if (isBlockedByGrayscale(productId, latestPlugin, isHarmonyPlugin)) {
            return true;
        }
        return false;
    }

    public static boolean isPluginDataUnavailable(List<PluginDataEntity> pluginDataList) {
        // Test mode forces true regardless of the list.
        if (ServiceChecker.isTestMode()) {
            return true;
        }
        return pluginDataList == null || pluginDataList.isEmpty();
    }

    /**
     * A null or empty set is reported as -1 with null. Otherwise the result is code 0 with the
     * kept ids, a set that can be empty when none qualify. An id is kept if it has a plugin tag,
     * passes isRouterMbbDevice or is in the app-common list.
     */
    public static void dispatchFilteredPlugins(BaseCallback<Set<String>> callback, int errorCode, String message, Set<String> pluginSet) {
        if (pluginSet == null || pluginSet.isEmpty()) {
            callback.onResult(-1, "get plugins fail", null);
        } else {
            List<String> appPluginList = PluginApi.getAppCommonPlugins();
            Set<String> filteredPlugins = new HashSet<>();
            for (String pluginId : pluginSet) {
                if (!TextUtils.isEmpty(pluginId)) {
                    if (hasPluginConfig(pluginId) || ProductUtils.isRouterMbbDevice(pluginId)) {
                        filteredPlugins.add(pluginId);
                    }
                    if (appPluginList != null && appPluginList.contains(pluginId)) {
                        filteredPlugins.add(pluginId);
                    }
                }
            }
            callback.onResult(0, "get plugins success", filteredPlugins);
        }
    }

    public static void updateInstalledPluginTable() {
        new PluginInfoTableManager().updateInstalledAllPluginTable();
    }

    public static void updateInstalledPlugin(String productId, AiLifeDeviceEntity deviceEntity, PluginInfoTable pluginInfoTable) {
        // The full installed-table refresh runs only while the stored flag is false: the first
        // call refreshes and sets the flag, and later calls skip the refresh.
        boolean updateFlag = PreferenceUtils.getBooleanOrDefault(
            AppGlobals.getAppContext(), "update_installed_plugin_info_flag", false);
        if (!updateFlag) {
            updateInstalledPluginTable();
            PreferenceUtils.putBoolean(AppGlobals.getAppContext(), "update_installed_plugin_info_flag", true);
        }
        // With a record, the device's local status is cleared before the plugin is deleted;
        // without one, only the shared table for the product is updated.
        if (pluginInfoTable != null) {
            clearDeviceLocalStatus(deviceEntity);
            PluginManager2.getInstance().deletePlugin(productId, pluginInfoTable);
        } else {
            updateSharedPluginTableForProduct(productId);
        }
    }

    public static void clearDeviceLocalStatus(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "updatePluginLocalStatus | entity is null");
            return;
        }
        String homeId = deviceEntity.getHomeId();
        String userId = DataBaseApi.getInternalStorage("last_id");
        // The device row is keyed by the stored "last_id" user id plus the entity's home and
        // device ids, so any empty value aborts the lookup.
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(userId) || TextUtils.isEmpty(deviceEntity.getDeviceId())) {
            LogUtil4.warnWithFile(true, TAG, "updatePluginStatus homeId or userId or deviceId is empty");
            return;
        }
        DeviceInfoTable deviceInfo = DataBaseApi.getSingleDevice(userId, homeId, deviceEntity.getDeviceId());
        if (deviceInfo == null) {
            LogUtil4.warnWithFile(true, TAG, "updatePluginStatus deviceInfoTable is null");
            return;
        }
        String localStatus = deviceInfo.getLocalStatus();
        LogUtil4.infoWithFile(true, TAG, "updatePluginStatus localStatus = ", localStatus);
        // A non-empty local status is blanked both in the database and in DeviceDataLoader; an
        // empty one is left alone.
        if (!TextUtils.isEmpty(localStatus)) {
            DataBaseApiBase.updateDeviceLocalStatus(deviceEntity.getDeviceId(), "");
            DeviceDataLoader.getInstance().updateDeviceStatus(deviceEntity.getDeviceId(), "");
        }
    }

    public static void updateSharedPluginTableForProduct(String productId) {
        // An empty id only logs a warning; no table is touched.
        if (TextUtils.isEmpty(productId)) {
            LogUtil4.warnWithFile(true, TAG, "updateSharedPluginTable | productId is null");
        } else {
            new PluginInfoTableManager().updateSharedPluginTable(productId);
        }
    }
}
