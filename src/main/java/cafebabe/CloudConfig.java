/*
 * Builds cloud paths and download URLs for device plugins and decides per product whether the beta
 * channel applies. getPluginDownloadUrl and getArkBundleUrl choose a host (the sandbox cloud when
 * forced, otherwise the cloud root path), append the folder from getArkuixPluginPath, then add the
 * version or folder and the file name. isBetaPluginDevice combines environment checks with product
 * lists and isGovernancePluginDevice, which caches its verdict per product in shared preferences.
 * The other helpers pick a device language folder, check callback parameters, check token age and
 * map the host index to a domain, and the trailing public methods delegate to them.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceListManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.db.dbtable.othertable.ArkUiXPluginInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.common.lib.constants.PluginApi;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * 云配置工具类.
 *
 */
public class CloudConfig {
    public static final String TAG = CloudConfig.class.getSimpleName();

    /**
     * Example: with root R, path arkuixPlugin/router, versionCode 12 and file p.zip, the non-beta
     * result is R immediately followed by arkuixPlugin/router/plugin/12/p.zip. Invalid input
     * yields an empty string, not null.
     */
    public static String getPluginDownloadUrl(String deviceId, boolean isForceBeta, PluginInfoTable pluginInfoTable) {
        if (TextUtils.isEmpty(deviceId) || pluginInfoTable == null) {
            LogUtil.warn(true, TAG, "getHouseOverviewH5DownloadUrl invalid params");
            return "";
        }
        if (TextUtils.isEmpty(pluginInfoTable.getFileName())) {
            LogUtil.warn(true, TAG, "fileName is invalid");
            return "";
        }
        String pluginConfigPath = getArkuixPluginPath(deviceId);
        String hostUrl;
        if (isForceBeta) {
            hostUrl = CommonUtils.concat(IotHostManager.getInstance().getSandBoxCloud(),
                pluginConfigPath, "/", "plugin");
        } else {
            hostUrl = CommonUtils.concat(getCloudCdnUrl(), pluginConfigPath, "/", "plugin");
        }
        return CommonUtils.concat(hostUrl,
            "/", String.valueOf(pluginInfoTable.getVersionCode()), "/", pluginInfoTable.getFileName());
    }

    /**
     * Uses the same host choice as getPluginDownloadUrl but under /Android/. For example, folder
     * f1 and file b.bin give host + path + /Android/f1/b.bin. The folder and the file name must
     * both be non-empty, or an empty string is returned.
     */
    public static String getArkBundleUrl(String deviceId, boolean isForceBeta, ArkUiXPluginInfoTable arkUiXPluginInfo) {
        if (TextUtils.isEmpty(deviceId) || arkUiXPluginInfo == null) {
            LogUtil.warn(true, TAG, "getArkBundleUrl invalid params");
            return "";
        }
        if (TextUtils.isEmpty(arkUiXPluginInfo.getFolder()) || TextUtils.isEmpty(arkUiXPluginInfo.getFileName())) {
            LogUtil.warn(true, TAG, "folder or fileName is invalid");
            return "";
        }
        String pluginConfigPath = getArkuixPluginPath(deviceId);
        String bundleDownloadUrl;
        if (isForceBeta) {
            bundleDownloadUrl = CommonUtils.concat(IotHostManager.getInstance().getSandBoxCloud(), pluginConfigPath,
                "/Android/");
        } else {
            bundleDownloadUrl = CommonUtils.concat(getCloudCdnUrl(), pluginConfigPath,
                "/Android/");
        }
        LogUtil.info(true, TAG, " get bundle url isForceBeta : ", isForceBeta);
        return CommonUtils.concat(bundleDownloadUrl,
            arkUiXPluginInfo.getFolder(), "/", arkUiXPluginInfo.getFileName());
    }

    /**
     * The device row stores its supported languages as a comma-separated string. The order of
     * preference is an exact match on the system language-region, then zh-CN for languages
     * isUighurLanguage accepts, then en-UK, then LanguageHelper's mapping. Every folder returned
     * here ends with the file separator, and missing data yields an empty string.
     */
    public static String getLanguageDirectory(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return "";
        }
        MainHelpEntity singleDeviceTable = DataBaseApi.getSingleDeviceTable(deviceId);
        if (singleDeviceTable == null) {
            return "";
        }
        String language = singleDeviceTable.getLanguage();
        if (TextUtils.isEmpty(language)) {
            return "";
        }
        String[] languages = language.split(",");
        // split drops trailing empty strings, so a value made only of commas, such as ",", gives
        // an empty array.
        if (languages.length == 0) {
            return "";
        }
        List<String> languageItemList = Arrays.asList(languages);
        String cloudLanguage = LocaleUtil.getSystemLanguageAndRegion();
        if (languageItemList.isEmpty() || TextUtils.isEmpty(cloudLanguage)) {
            return "";
        }
        if (languageItemList.contains(cloudLanguage)) {
            return cloudLanguage + File.separator;
        }
        // 特定语言映射到中文简体
        if (LanguageUtil.isUighurLanguage(cloudLanguage)) {
            return "zh-CN" + File.separator;
        }
        // 系统语言为英语且设备支持en-UK时，使用en-UK
        if (languageItemList.contains("en-UK")
            && cloudLanguage.startsWith("en")) {
            return "en-UK" + File.separator;
        }
        return LanguageHelper.getLanguageDirectory(cloudLanguage);
    }

    /**
     * A null callback returns false without reporting anything; when CommonUtils.allNotNull
     * rejects the params, failure code -1 is sent to the callback before returning false.
     */
    public static boolean checkParams(RequestCallback2 callback, Object... params) {
        if (callback == null) {
            return false;
        }
        if (!CommonUtils.allNotNull(params)) {
            callback.onRequestFailure(-1, "param invalid");
            return false;
        }
        return true;
    }

    public static boolean isGovernancePluginDevice(String productId) {
        // Preference key DeviceType_<productId> caches the verdict: 1 means not governance, 0
        // means governance, and -1 (absent) falls through to the database lookup below.
        int result = SharedPrefsHelper2.getInt(AppGlobals.getAppContext(), "DeviceType_" + productId, -1);
        LogUtil.info(true, TAG, "isGovernancePluginDevice deviceType:", result);
        if (result == 1) {
            return false;
        }
        if (result == 0) {
            return true;
        }
        LogUtil.info(true, TAG, "isGovernancePluginDevice productId:", productId);
        MainHelpEntity mainHelpEntity = DeviceListManager.getDeviceListTableByDeviceId(productId);
        // A missing device row returns false without caching, so the lookup runs again on the next
        // call.
        if (mainHelpEntity == null) {
            LogUtil.warn(true, TAG, "mainHelpEntity is invalid");
            return false;
        }
        boolean isGovernance = DeviceInfoManager.isSpecificPluginDevice(mainHelpEntity.getDeviceTypeId(), productId);
        // The entity counts only when its device id equals productId and the type check passes;
        // every other outcome caches 1, so later calls return false without consulting the device
        // table.
        if (TextUtils.equals(productId, mainHelpEntity.getDeviceId()) && isGovernance) {
            SharedPrefsHelper2.putInt(AppGlobals.getAppContext(), "DeviceType_" + productId, 0);
            return true;
        }
        SharedPrefsHelper2.putInt(AppGlobals.getAppContext(), "DeviceType_" + productId, 1);
        return false;
    }

    public static boolean isBetaPluginDevice(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return false;
        }
        // All lookups run before the isBeta test. isGovernancePluginDevice, which may write the
        // preference, runs only when isBeta holds and neither list check matched, because ||
        // short-circuits.
        boolean isCommercialCloud = IotHostManager.getInstance().isCommercialCloud();
        int envIndex = IotHostManager.getInstance().getBranchIndex();
        // Branch index 2 is the only one accepted; together with the beta channel and the
        // commercial cloud it forms isBeta.
        boolean isOrceHost = envIndex == 2;
        boolean isBeta = ServiceChecker.isBetaChannel()
            && isCommercialCloud && isOrceHost;
        boolean isNeedPluginToHidden = ProductUtils.isNeedBetaDevice(productId);
        List<String> originalBetaDevices = PluginApi.getInstance().getHuaweiBetaDevices();
        List<String> addBackBetaDevices = originalBetaDevices;
        boolean isInAddBackBetaDevices = addBackBetaDevices.contains(productId);
        if (!isBeta) {
            return false;
        }
        return isNeedPluginToHidden || isInAddBackBetaDevices || isGovernancePluginDevice(productId);
    }

    /**
     * True only when an access token is stored and the stored refresh time is at most 518400000 ms
     * (6 × 24 × 3600 × 1000) in the past. A timestamp later than now gives a negative interval,
     * which also counts as recent.
     */
    public static boolean isTokenRecentlyRefreshed() {
        if (TextUtils.isEmpty(DataBaseApi.getAccessToken())) {
            return false;
        }
        long currentTimeStamp = System.currentTimeMillis();
        String lastRefreshTime = DataBaseApi.getInternalStorage(
            "last_get_at_time_stamp");
        if (TextUtils.isEmpty(lastRefreshTime)) {
            return false;
        }
        long lastTokenUpdateTimeStamp = CommonUtils.parseLong(lastRefreshTime);
        long timeIntervalMs = currentTimeStamp - lastTokenUpdateTimeStamp;
        // 6天
        return timeIntervalMs <= 518400000L;
    }

    public static String getCloudCdnUrl() {
        return IotHostManager.getInstance().getCloudUrlRootPath();
    }

    /**
     * Host indexes 2, 3 and 4 read named entries from the domain stub map, which is null when an
     * entry is absent; any other index uses the commercial CDN URL.
     */
    public static String getDomainUrl() {
        String domainUrl;
        switch (IotHostManager.getInstance().getHostIndex()) {
            case 2:
                domainUrl = (String) DomainConfig.getInstance().getDomainStubMap().get("domain_ailife_whsmarthome");
                break;
            case 3:
                domainUrl = (String) DomainConfig.getInstance().getDomainStubMap().get("domain_ailife_wh2smarthome");
                break;
            case 4:
                domainUrl = (String) DomainConfig.getInstance().getDomainStubMap().get("domain_ailife_sandbox_cdn");
                break;
            default:
                domainUrl = DomainConfig.getInstance().getCommercialCdnUrl();
                break;
        }
        return domainUrl;
    }

    /**
     * Checks run in order and the first match wins, so a device matching several predicates gets
     * the earliest folder. Otherwise the profile's plugin tag gives aiLifePlugins/<tag>, an empty
     * tag falls back to the raw deviceId, and a missing profile gives an empty string.
     */
    public static String getPluginConfigPath(String deviceId) {
        if (ProductUtils.isRouterMbbDevice(deviceId)) {
            return "aiLifePlugins/routerMbbPlugin";
        } else if ("meetimePlugin".equals(deviceId)) {
            return "aiLifePlugins/meetimePlugin";
        } else if (ProductUtils.isHouseOverview(deviceId)) {
            return CommonUtils.concat("aiLifePlugins/",
                "houseOverviewPlugin");
        } else if (ProductUtils.isSmartSpeaker(deviceId)) {
            return CommonUtils.concat("aiLifePlugins/",
                "smartSpeakerPlugin");
        } else if (ProductUtils.isHomeVisionDevice(deviceId)) {
            return CommonUtils.concat("aiLifePlugins/",
                "homeVisionPlugin");
        } else if (ProductUtils.isAccessory(deviceId)) {
            return CommonUtils.concat("aiLifePlugins/",
                "smartAudioPlugin");
        } else {
            DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(deviceId);
            if (deviceProfile == null) {
                LogUtil.warn(true, TAG, "profile invalid productId:", deviceId);
                return "";
            }
            String pluginTag = deviceProfile.getPluginTag();
            LogUtil.info(true, TAG, "mapPluginConfigPath, pluginTag: ", pluginTag);
            return TextUtils.isEmpty(pluginTag)
                ? deviceId : CommonUtils.concat("aiLifePlugins/", pluginTag);
        }
    }

    public static String getArkuixPluginPath(String deviceId) {
        // deviceId must be non-null here. The ARKUIX_ prefix maps directly, so ARKUIX_abc becomes
        // arkuixPlugin/abc; note that replace removes every occurrence of ARKUIX_, not only the
        // prefix.
        if (deviceId.startsWith("ARKUIX_")) {
            return CommonUtils.concat("arkuixPlugin",
                "/", deviceId.replace("ARKUIX_", ""));
        } else if (ProductUtils.isRouterMbbDevice(deviceId)) {
            return CommonUtils.concat(
                "arkuixPlugin", "/", "router");
        } else if (ProductUtils.isHealthService(deviceId)) {
            return CommonUtils.concat("arkuixPlugin", "/", "healthService");
        } else if (ProductUtils.isHouseOverview(deviceId)) {
            return CommonUtils.concat("aiLifePlugins/",
                "houseOverviewPlugin");
        } else if (ProductUtils.isSmartLook(deviceId)) {
            return CommonUtils.concat("arkuixPlugin",
                "/", "smartLockPlugin");
        } else {
            DeviceProfileConfig deviceProfile = DeviceProfileManager.getDeviceProfile(deviceId);
            if (deviceProfile == null) {
                return "";
            }
            String arkuixTag = deviceProfile.getPluginTag();
            if (!TextUtils.isEmpty(arkuixTag)) {
                return CommonUtils.concat("arkuixPlugin", "/", arkuixTag);
            }
            // Without a plugin tag the order is reversed and the device id comes first, e.g.
            // abc/arkuixPlugin.
            return CommonUtils.concat(deviceId, "/", "arkuixPlugin");
        }
    }

    public static boolean isParamsValid(RequestCallback2 callback, Object... params) {
        // Same result as checkParams, including the -1 failure callback.
        return checkParams(callback, params);
    }

    /**
     * The access token counts as valid when one is stored and it was refreshed in the last 6 days.
     */
    public static boolean isAccessTokenValid() {
        return isTokenRecentlyRefreshed();
    }

    public static String getPluginProductPath(String deviceId) {
        // Returns the classic plugin folder, not the ArkUI-X one from getArkUiXProductPath.
        return getPluginConfigPath(deviceId);
    }

    public static String getArkUiXProductPath(String deviceId) {
        return getArkuixPluginPath(deviceId);
    }

    /**
     * Rule (ifttt) files sit in the device's language folder, e.g. "zh-CN/"; "" without one.
     */
    public static String getIftttPathPrefix(String deviceId) {
        return getLanguageDirectory(deviceId);
    }

    /**
     * A product is served from the sandbox host under the same rule as beta plugin devices.
     */
    public static boolean isSandboxProduct(String productId) {
        return isBetaPluginDevice(productId);
    }
}
