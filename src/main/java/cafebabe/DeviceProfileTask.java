package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.FuzzLogUtil;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.profile.entity.DeviceVersionEntity;
import com.huawei.iotplatform.appcommon.devicemanager.profile.entity.DeviceVersionInfoTable;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.db.table.DeviceConfigTable;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

import java.io.File;
import java.util.List;

public class DeviceProfileTask extends BaseTask<Object> {

    private static final int DEVICE_PROFILE_MODE = 1;

    private static final int DEVICE_IFTTT_MODE = 2;

    private static final int DEVICE_CHATMENU_MODE = 4;

    public String productId;

    public String version;

    public String language;

    public BaseCallback<String> callback;

    public boolean hasNewVersion;

    public String logTag = DeviceProfileTask.class.getSimpleName();

    public int mode = DEVICE_PROFILE_MODE;

    public boolean forceDownload = false;

    public DeviceVersionEntity versionEntity;

    public int multiVersionCode = 0;

    public int versionCode = 0;

    public boolean isBetaVersion = false;

    public DeviceProfileTask(String productId) {
        this(productId, DEVICE_PROFILE_MODE, null);
    }

    public DeviceProfileTask(String productId, int mode, BaseCallback<String> callback) {
        this(productId, mode, false, callback);
    }

    public DeviceProfileTask(String productId, int mode, boolean forceDownload, BaseCallback<String> callback) {
        this.productId = productId;
        if (!TextUtils.isEmpty(productId)) {
            this.logTag += productId;
        }
        this.callback = callback;
        this.mode = mode;
        this.forceDownload = forceDownload;
    }

    @Override
    public SyncResult<Object> doInBackground() {
        if (TextUtils.isEmpty(productId)) {
            Log.warn(true, logTag, "invalid productId");
            return new SyncResult<>(-1, "invalid productId");
        }
        SyncResult<Object> result;
        result = downloadProfileInternal();
        // A downloaded or earlier stored profile wins; the bundled preset is read only when
        // nothing is stored for this product after the download attempt.
        if (DeviceConfigManager.getInstance().getDeviceProfile(productId)!= null) {
            return result;
        }
        // Clearing the version makes buildProfileUrl use the unversioned layout, which is how
        // preset files are addressed.
        version = "";
        return loadPresetProfileWithFallback();
    }

    @Override
    public void onPostExecute(SyncResult<Object> object) {
        SyncResult<Object> result = (SyncResult<Object>)object;
        notifyResult(result);
    }

    /**
     * Tries the multi-version list first, then the single version file, then the base config. Only
     * a finished version check goes on to downloadProfileConfigs.
     */
    private SyncResult<Object> downloadProfileInternal() {
        boolean isDownloadFinished = false;
        MainHelpEntity deviceEntity = MainHelpStore.getInstance().get(productId);
        if (deviceEntity != null) {
            Log.info(true, logTag,"begin get device verion info ", FuzzLogUtil.fuzzyInfo(deviceEntity.getDeviceName()));
            if (deviceEntity.getSupportMultipleVersion() == 1) {
                Log.info(true, logTag, "begin download MultiVersion");
                isDownloadFinished = downloadMultiVersion();
            }
        } else {
            Log.info(true, logTag, "begin get device verion info null.");
        }
        if (!isDownloadFinished) {
            Log.info(true, logTag, "begin download version");
            isDownloadFinished = downloadVersionJson();
        }
        // With no usable version info the base config is still tried, so a device can get a
        // profile even when version lookup fails.
        if (!isDownloadFinished) {
            if (downloadBaseConfig()) {
                return new SyncResult<>(0, "download profile success");
            } else {
                return new SyncResult<>(-1, "download version failed");
            }
        }

        Log.info(true, logTag, "end download version success");
        isDownloadFinished = downloadProfileConfigs();
        if (!isDownloadFinished) {
            return new SyncResult<>(-1, "download profile fail");
        }
        return new SyncResult<>(0, "download profile success");
    }

    private SyncResult<Object> loadPresetProfileWithFallback() {
        String profileDir = AppContextHolder4.getLocalProfileDir();
        if (TextUtils.isEmpty(profileDir)) {
            Log.warn(true, logTag, "no local profile dir");
            return new SyncResult<>(-1, "no local profile dir");
        }

        language = DeviceConfigManager.getInstance().getLanguage(productId);
        boolean result = loadPresetProfile(profileDir);
        if (result) {
            return new SyncResult<>(0, "load preset profile success");
        }

        // zh-CN is the fallback language. If it already failed there is nothing further to try.
        if (TextUtils.equals(language, "zh-CN")) {
            return new SyncResult<>(-1, "load preset profile fail");
        }
        // The retry uses zh-CN, and buildProfileUrl maps zh-CN to an empty language segment.
        this.language = "zh-CN";
        result = loadPresetProfile(profileDir);
        if (result) {
            return new SyncResult<>(0, "load preset profile base success");
        }
        return new SyncResult<>(-1, "load preset profile base fail");
    }

    private boolean loadPresetProfile(String profileDir) {
        String postUrl = buildProfileUrl(DEVICE_PROFILE_MODE);
        // An empty language or version segment yields a double slash, as in "p1//p1.json". This
        // collapses it to "p1/p1.json" so the asset path resolves.
        postUrl = postUrl.replaceAll("//+", "/");
        String content = AssetReader.readAssetFile(profileDir + File.separator + postUrl);
        if (TextUtils.isEmpty(content)) {
            Log.warn(true, logTag, "no local profile, language: ", language);
            return false;
        }
        String versionInfo = readPresetVersionInfo(profileDir);
        savePresetProfile(content, versionInfo);
        Log.info(true, logTag, "load preset profile success, language: ", language);
        return true;
    }

    private String readPresetVersionInfo(String profileDir) {
        String postUrl = buildVersionUrl(false);
        String content = AssetReader.readAssetFile(profileDir + File.separator + postUrl);
        Log.info(true, logTag, "load preset profile version: ", content);
        return content;
    }

    /**
     * An empty profile is never stored. The version text may be null or empty and is stored as
     * given.
     */
    public final void savePresetProfile(String profile, String version) {
        if (TextUtils.isEmpty(profile)) {
            Log.warn(true, logTag, "invalid profile content");
            return;
        }
        DeviceConfigTable config = new DeviceConfigTable();
        config.setProductId(productId);
        config.setLanguage(language);
        config.setProfileContent(profile);
        config.setVersionContent(version);
        DeviceConfigManager.getInstance().updateDeviceConfig(config);
    }

    /**
     * Runs after the task, with the result from doInBackground. The callback receives the stored
     * content for the selected mode, not the downloaded body. The update event is sent only on
     * success with a new version.
     */
    public void notifyResult(SyncResult<Object> result) {
        if (result != null) {
            Log.info(true, logTag, "end task result", result.getCode());
            if (callback != null) {
                String content;
                if (mode == DEVICE_PROFILE_MODE) {
                    content = DeviceConfigManager.getInstance().getProfileContent(productId);
                } else if (mode == DEVICE_IFTTT_MODE) {
                    content = DeviceConfigManager.getInstance().getIftttContent(productId);
                } else if (mode == DEVICE_CHATMENU_MODE) {
                    content = DeviceConfigManager.getInstance().getChatMenuContent(productId);
                } else {
                    content = DeviceConfigManager.getInstance().getProfileContent(productId);
                }
                callback.onResult(result.getCode(), result.getMsg(), content);
            }
            if (hasNewVersion && result.getCode() == 0) {
                HomeEventNotifier.getInstance().notifyEvent("deviceProfileUpdate", productId, productId);
            }
        }
    }

    /**
     * The layout is productId/[version/<v>/]lang/file.json. The language segment is empty for
     * zh-CN, so productId "p1", version "3", language "en" gives "p1/version/3/en/p1.json". The
     * chat menu file name does not include the product id. An unknown type leaves an empty name,
     * giving ".json".
     */
    public final String buildProfileUrl(int type) {
        String fileName = "";
        if (type == DEVICE_PROFILE_MODE) {
            fileName = productId;
        } else if (type == DEVICE_IFTTT_MODE) {
            fileName = productId + "_ifttt";
        } else if (type == DEVICE_CHATMENU_MODE) {
            fileName = "chatMenu";
        }
        StringBuilder sb = new StringBuilder();
        String lan = TextUtils.equals("zh-CN", language) ? "" : language;
        if (TextUtils.isEmpty(version)) {
            sb.append(productId).append("/").append(lan).append("/").append(fileName).append(".json");
        } else {
            sb.append(productId);
            sb.append("/version/");
            sb.append(version).append("/").append(lan).append("/").append(fileName).append(".json");
        }
        return sb.toString();
    }

    /**
     * true selects the multi-version list, "<productId>/version/versionInfo.json". false selects
     * the single entry, "<productId>/version.json".
     */
    public final String buildVersionUrl(boolean multVersionComp) {
        StringBuilder sb = new StringBuilder();
        if (multVersionComp) {
            sb.append(productId);
            sb.append("/version/versionInfo.json");
        } else {
            sb.append(productId);
            sb.append("/version.json");
        }
        return sb.toString();
    }

    /**
     * 下载版本信息
     *
     * @return true:处理完成， false:下载失败
     */
    public final boolean downloadVersionJson() {
        boolean isDownloadFinished = false;
        SyncResult<String> result = CloudApiClient.getAppResource(buildVersionUrl(false));
        int errorCode = result.getCode();
        String message = result.getMsg();
        String json = result.getData();
        // An empty body does not return early. Parsing it yields no entity, so the online code
        // stays 0 and the branch below marks a new version.
        if (errorCode == 0) {
            if (TextUtils.isEmpty(json)) {
                hasNewVersion = false;
                version = "";
            }
            DeviceVersionEntity localVersionEntity = DeviceConfigManager.getInstance().getDefaultVersion(productId);
            int localVersion = 0;
            if (localVersionEntity != null) {
                Log.info(true, logTag, "localVersionEntity is not null");
                localVersion = localVersionEntity.getVersionCodeNumber();
            }

            DeviceVersionEntity onlineEntity = JsonUtil.parseObject(json, DeviceVersionEntity.class);
            int onlineVersionCode = 0;
            if (onlineEntity != null) {
                onlineVersionCode = onlineEntity.getVersionCodeNumber();
            }
            versionCode = onlineVersionCode;
            // Online code 0 (missing or unparseable) is treated as new, so profiles are always
            // refetched. versionEntity is left unchanged in this case.
            if (onlineVersionCode == 0) {
                hasNewVersion = true;
                return true;
            }
            Log.info(true, logTag, "localVersion is : ", localVersion, "; onlineVersion is : ", onlineVersionCode);
            // The comparison is strictly greater, so an equal code keeps the local entity and
            // skips the profile download unless forceDownload is set.
            if (onlineVersionCode > localVersion) {
                hasNewVersion = true;
                versionEntity = onlineEntity;
            } else {
                hasNewVersion = false;
                versionEntity = localVersionEntity;
            }
            isDownloadFinished = true;
        } else if ("404".equals(message)) {
            version = "";
            hasNewVersion = DeviceConfigManager.getInstance().getDeviceProfile(productId) == null;
            isDownloadFinished = true;
        } else {
            Log.error(true, logTag, "downloadVersion Failed", errorCode);
        }
        return isDownloadFinished;
    }

    /**
     * 多版本信息转换
     *
     * @return true:处理完成， false:无可用版本或下载失败
     */
    public final boolean downloadMultiVersion() {
        boolean isDownloadFinished = false;
        SyncResult<String> result = CloudApiClient.getAppResource(buildVersionUrl(true));
        int loadVersionErrorCode = result.getCode();
        String json = result.getData();
        if (loadVersionErrorCode == 0) {
            List<DeviceVersionInfoTable> deviceVersionInfoTableList =
                    JsonUtil.parseArray(json, DeviceVersionInfoTable.class);
            DeviceVersionEntity onlineEntity = selectLatestVersion(deviceVersionInfoTableList);
            if (onlineEntity == null) {
                return false;
            }
            DeviceVersionEntity localVersionEntity =
                    DeviceConfigManager.getInstance().getDefaultVersion(productId);
            int localVersion = 0;
            if (localVersionEntity != null) {
                localVersion = localVersionEntity.getVersionCodeNumber();
            }
            // The selected code is kept in multiVersionCode so downloadBaseConfig can compare
            // against it later.
            multiVersionCode = onlineEntity.getVersionCodeNumber();
            if (multiVersionCode > localVersion) {
                hasNewVersion = true;
                // Setting version makes the profile URLs use the versioned path for this version
                // name.
                version = onlineEntity.getVersionName();
                versionEntity = onlineEntity;
            } else {
                hasNewVersion = false;
                // If the online code is not newer and nothing is stored locally, version and
                // versionEntity keep their earlier values.
                if (localVersionEntity != null) {
                    version = localVersionEntity.getVersionName();
                    versionEntity = localVersionEntity;
                }
            }
            isDownloadFinished = true;

        }
        return isDownloadFinished;
    }

    public final boolean downloadProfileConfigs() {
        // forceDownload overrides an up-to-date check.
        if (!hasNewVersion && !forceDownload) {
            Log.info(true, logTag, "already new version, skip");
            return true;
        }
        Log.info(true, logTag, "has new version");
        // 下载配置
        language = DeviceConfigManager.getInstance().getLanguage(productId);
        SyncResult<String> profileResult = CloudApiClient.getAppResource(buildProfileUrl(DEVICE_PROFILE_MODE));
        SyncResult<String> iftttResult = CloudApiClient.getAppResource(buildProfileUrl(DEVICE_IFTTT_MODE));
        SyncResult<String> chatMenuResult = downloadChatMenu();
        // Only the main profile decides success. ifttt and chat menu results are stored as they
        // come, and empty ones are simply not set.
        if (isProfileValid(profileResult)) {
            Log.info(true, logTag, "downloadConfig success");
            saveConfigToDb(profileResult, iftttResult, chatMenuResult);
            return true;
        }
        return downloadBaseConfig();
    }

    public final SyncResult<String> downloadChatMenu() {
        return CloudApiClient.getAppResource(buildProfileUrl(DEVICE_CHATMENU_MODE));
    }

    /**
     * Refetches unversioned zh-CN config. These fields are overwritten for the rest of the task,
     * including savePresetProfile and notifyResult logs.
     */
    public final boolean downloadBaseConfig() {
        Log.info(true, logTag,"downloadBaseConfig", productId);
        language = "zh-CN";
        version = "";
        DeviceVersionEntity deviceVersionEntity =
                DeviceConfigManager.getInstance().getDeviceVersion(productId, language);
        int localVersion = 0;
        if (deviceVersionEntity != null) {
            localVersion = CompatUtil.getInteger(deviceVersionEntity.getVersionCode());
        }
        // The multi-version code takes precedence over the single version code. When both are 0,
        // hasNewVersion keeps its prior value.
        if (multiVersionCode != 0) {
            hasNewVersion = multiVersionCode > localVersion;
        } else if (versionCode != 0) {
            hasNewVersion =  versionCode > localVersion;
        }
        Log.info(true, logTag, "downloadBaseConfig, mMultiVersion:", multiVersionCode, ";mVersion:",
                versionCode, ";localVersion:", localVersion, ";mIsNewVersion:", hasNewVersion);
        // Returning true with no download counts as success, because the stored copy is already
        // current.
        if (!hasNewVersion) {
            return true;
        }
        SyncResult<String> profileResult = CloudApiClient.getAppResource(buildProfileUrl(DEVICE_PROFILE_MODE));
        SyncResult<String> iftttResult = CloudApiClient.getAppResource(buildProfileUrl(DEVICE_IFTTT_MODE));
        SyncResult<String> downloadChatMenuResult = downloadChatMenu();
        if (isProfileValid(profileResult)) {
            Log.info(true, logTag, "downloadBaseConfig success");
            saveConfigToDb(profileResult, iftttResult, downloadChatMenuResult);
            return true;
        }
        Log.info(true, logTag, "downloadBaseConfig failed");
        return false;

    }

    /**
     * Valid means code 0 and a JSON object that contains a "prodId" key. Only the key's presence
     * is checked, not its value.
     */
    public final boolean isProfileValid(SyncResult<String> profileResult) {
        Log.info(true, logTag, "download profile version:", version, "-result-", profileResult.getCode());
        if (profileResult.getCode() == 0) {
            JSONObject parseObject = JsonUtil.parseObject(profileResult.getData());
            if (parseObject != null && parseObject.containsKey("prodId")) {
                Log.info(true, logTag, "profile parse success");
                return true;
            }
        }
        return false;
    }

    public final boolean isValidAndroidVersion(DeviceVersionInfoTable deviceVersionInfoTable) {
        return deviceVersionInfoTable != null
                && "android".equalsIgnoreCase(deviceVersionInfoTable.getCategory())
                && 0 == deviceVersionInfoTable.getStatus();
    }

    public final boolean isValidBetaVersion(DeviceVersionInfoTable deviceVersionInfoTable) {
        return deviceVersionInfoTable != null
                && "android_beta".equalsIgnoreCase(deviceVersionInfoTable.getCategory())
                && 0 == deviceVersionInfoTable.getStatus();
    }

    /**
     * 选出版本号最高的版本
     *
     * @param deviceVersionInfoTableList 版本列表
     * @return 最高版本
     */
    public final DeviceVersionEntity selectLatestVersion(List<DeviceVersionInfoTable> deviceVersionInfoTableList) {
        if (deviceVersionInfoTableList == null || deviceVersionInfoTableList.isEmpty()) {
            Log.info(true, logTag, "getMatchedDeviceVersionInfoTable deviceVersionInfoTableList is null");
            return null;
        }
        int currentVersionCode = 0;
        String currentVersion = "";
        // Reset on every call, since this field records whether the last selection was a beta one.
        isBetaVersion = false;
        Log.info(logTag, "app is beta: ", FeatureFlag.isEnabled());
        if (FeatureFlag.isEnabled()) {
            for (DeviceVersionInfoTable deviceVersionInfoTable : deviceVersionInfoTableList) {
                if (isValidBetaVersion(deviceVersionInfoTable)) {
                    Log.info(logTag, "app isBetaInfo getVersion_VersionCode :-category:" + deviceVersionInfoTable.getCategory());
                    if (deviceVersionInfoTable.getVersionCode() > currentVersionCode) {
                        currentVersionCode = deviceVersionInfoTable.getVersionCode();
                        currentVersion = deviceVersionInfoTable.getVersion();
                        isBetaVersion = true;
                    }
                }
            }
        }

        if (!isBetaVersion) {
            for (DeviceVersionInfoTable deviceVersionInfoTable : deviceVersionInfoTableList) {
                if (!isValidAndroidVersion(deviceVersionInfoTable)) {
                    Log.warn(logTag, "is invalid version");
                    continue;
                }
                Log.info(logTag, "app getVersion_VersionCode :-category:" + deviceVersionInfoTable.getCategory());
                if (deviceVersionInfoTable.getVersionCode() > currentVersionCode) {
                    currentVersionCode = deviceVersionInfoTable.getVersionCode();
                    currentVersion = deviceVersionInfoTable.getVersion();
                }
            }
        }
        if (currentVersionCode == 0) {
            return null;
        }
        DeviceVersionEntity onlineEntity = new DeviceVersionEntity();
        onlineEntity.setVersionCode(String.valueOf(currentVersionCode));
        onlineEntity.setVersionName(currentVersion);
        return onlineEntity;
    }

    /**
     * Builds a fresh row each time. Fields with empty data are left unset. Whether that clears
     * stored values depends on updateDeviceConfig.
     */
    public final void saveConfigToDb(SyncResult<String> profileResult, SyncResult<String> iftttResult,
                                SyncResult<String> chatMenuResult) {
        DeviceConfigTable config = new DeviceConfigTable();
        config.setProductId(productId);
        config.setLanguage(language);
        if (profileResult != null && !TextUtils.isEmpty(profileResult.getData())) {
            config.setProfileContent(profileResult.getData());
            Log.info(true, logTag, "profile normal");
        } else {
            Log.warn(true, logTag, "profile abnormal");
        }
        if (iftttResult != null && !TextUtils.isEmpty(iftttResult.getData())) {
            config.setIftttContent(iftttResult.getData());
            Log.info(true, logTag, "ifttt normal");
        } else {
            Log.warn(true, logTag, "ifttt abnormal");
        }

        if (chatMenuResult != null && !TextUtils.isEmpty(chatMenuResult.getData())) {
            config.setChatMenuContent(chatMenuResult.getData());
            Log.info(true, logTag, "chatMenu normal");
        } else {
            Log.warn(true, logTag, "chatMenu abnormal");
        }
        if (versionEntity != null) {
            config.setVersionContent(JsonUtil.toJsonString(versionEntity));
        } else {
            Log.warn(true, logTag, "vesion info abnormal");
        }
        DeviceConfigManager.getInstance().updateDeviceConfig(config);
    }

    @Override
    public void executeParallel() {
        this.executeOnExecutor(ConstantsHolder7.HELPER);
    }
}
