/*
 * A background task that keeps one subsystem type's profile for one language in the local store
 * and reports the outcome to a callback. doInBackground first runs syncProfile. syncProfile finds
 * the profile base URL, reads the remote version list, and downloads and saves the profile only
 * when the server version is newer or unknown. The base URL is cached in shared preferences for
 * each domain and fetched from the cloud when missing. If no local profile exists for the type
 * afterwards, the bundled asset copy is read and saved instead. onPostExecute then hands the code,
 * message and data to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.devicemanager.subsystem.entity.SubsystemProfileVersionEntity;
import com.huawei.iotplatform.appcommon.homebase.db.store.SubsystemProfileDbManager;
import com.huawei.iotplatform.appcommon.homebase.db.table.SubsystemProfileTable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class SubsystemProfileTask extends BaseTask {
    public static final String TAG = "kod";
    /**
     * May be null, in which case deliverResult drops the result.
     */
    public BaseCallback<String> callback;
    /**
     * Paired with subsystemType as the key for the stored version and for saved rows.
     */
    public String language;
    public String subsystemType;

    public SubsystemProfileTask(String type, String language, BaseCallback<String> callback) {
        this.subsystemType = type;
        this.language = language;
        this.callback = callback;
    }

    // Falls back to the profile bundled in the assets folder.
    private SyncResult<String> loadLocalProfile() {
        Log.info(true, TAG, new Object[]{"begin get local subsystem profile", this.subsystemType});
        String profileJson = "";
        InputStream inputStream = null;
        try {
            // The asset path is subsystem/<type>.json, built with the platform file separator.
            inputStream = AppContextHolder4.getAppContext().getAssets().open("subsystem" + File.separator + this.subsystemType + ".json");
            // The buffer is sized from available() and filled by a single read. Content is saved
            // only when that read does not report end of stream, with the version taken from the
            // JSON's "version" field.
            byte[] buffer = new byte[inputStream.available()];
            if (inputStream.read(buffer) != -1) {
                profileJson = new String(buffer, StandardCharsets.UTF_8);
                saveProfile(profileJson, JsonUtil.getString(profileJson, "version"));
            }
            try {
                inputStream.close();
            } catch (IOException e) {
                Log.error(true, TAG, new Object[]{"inputStream close exception"});
            }
        } catch (IOException e) {
            Log.error(true, TAG, new Object[]{"load local subsystem profile exception"});
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeException) {
                    Log.error(true, TAG, new Object[]{"inputStream close exception"});
                }
            }
        } catch (Throwable throwable) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeException) {
                    Log.error(true, TAG, new Object[]{"inputStream close exception"});
                }
            }
            throw throwable;
        }
        // The code is -1 whether or not the read succeeded. The data is the asset text, or "" when
        // the asset could not be read.
        return new SyncResult<>(-1, "", profileJson);
    }

    /**
     * Returns the version of the first entry keyed "profile", or "0.0" when the list is null,
     * empty or has no such entry. For example, "0.0" against a stored "1.0" is not newer, so no
     * download follows.
     */
    private String parseProfileVersion(List<SubsystemProfileVersionEntity> list) {
        if (list == null || list.isEmpty()) {
            return "0.0";
        }
        for (SubsystemProfileVersionEntity entity : list) {
            if (entity != null && TextUtils.equals(entity.getKey(), "profile")) {
                return entity.getVersion();
            }
        }
        return "0.0";
    }

    /**
     * Empty content is refused, so a failed read or download never overwrites the stored row.
     * Otherwise a row keyed by this task's type and language is handed to SubsystemProfileManager.
     */
    private void saveProfile(String profileJson, String version) {
        if (TextUtils.isEmpty(profileJson)) {
            Log.warn(true, TAG, new Object[]{"invalid profile content"});
            return;
        }
        SubsystemProfileTable table = new SubsystemProfileTable();
        table.setType(this.subsystemType);
        table.setLanguage(this.language);
        table.setProfileContent(profileJson);
        table.setVersion(version);
        SubsystemProfileManager.getInstance().updateSubsystemProfile(table);
    }

    private SyncResult<String> syncProfile() {
        String serverVersion;
        Log.info(true, TAG, new Object[]{"begin get subsystem profile verion info", this.subsystemType});
        String profileUrl = SharedPreferencesUtil.getString("subsystem_profile_url");
        String localProfileDomain = SharedPreferencesUtil.getString("subsystem_profile_url_domain");
        // The cached URL is reused only if it was stored for the current domain. A missing URL or
        // a domain change triggers fetchProfileUrl, which also refreshes the cache.
        if (TextUtils.isEmpty(profileUrl) || !TextUtils.equals(AppContextHolder4.getDomain(), localProfileDomain)) {
            String profileUrl2 = fetchProfileUrl();
            if (TextUtils.isEmpty(profileUrl2)) {
                Log.warn(true, TAG, new Object[]{"downloadConfigFromCloud localProfileUrl is empty , ", this.subsystemType});
                return new SyncResult<>(-1, "profile url is empty", "");
            }
            profileUrl = profileUrl2;
        }
        // Version info lives at <base><type>/V2/version.json. The base URL is concatenated
        // directly, so it must already end with a separator.
        SyncResult<String> versionResult = RestfulUtil.syncRequest(Method.GET, profileUrl + this.subsystemType + "/V2/version.json", null, false);
        if (versionResult != null && versionResult.getCode() == 0 && !TextUtils.isEmpty(versionResult.getData())) {
            List<SubsystemProfileVersionEntity> entityList = JsonUtil.parseArray(versionResult.getData(), SubsystemProfileVersionEntity.class);
            if (entityList == null || entityList.isEmpty()) {
                Log.warn(true, TAG, new Object[]{"version entity is empty"});
                serverVersion = "";
            } else {
                serverVersion = parseProfileVersion(entityList);
            }
        } else {
            Log.warn(true, TAG, new Object[]{"get version fail:", versionResult == null ? "null" : versionResult.getMsg()});
            serverVersion = "";
        }
        String localVersion = SubsystemProfileDbManager.getSubsystemProfileVersion(this.subsystemType, this.language);
        // An empty server version, from a failed request or an empty list, does not stop the
        // download. Otherwise the download runs only when isNewerVersion says the server is ahead.
        // For example, server "1.3" against local "1.2" downloads, while "1.2" against "1.2"
        // returns code 0 with "no need update".
        if (!(TextUtils.isEmpty(serverVersion) || isNewerVersion(serverVersion, localVersion))) {
            return new SyncResult<>(0, "no need update", "");
        }
        SyncResult<String> profileResult = RestfulUtil.syncRequest(Method.GET, profileUrl + this.subsystemType + "/V2/" + this.subsystemType + "_profile.json", null, false);
        if (profileResult == null || profileResult.getCode() != 0 || TextUtils.isEmpty(profileResult.getData())) {
            Log.warn(true, TAG, new Object[]{"get profile failed:", profileResult == null ? "null" : profileResult.getMsg()});
            return new SyncResult<>(-1, "get profile fail", "");
        }
        // The profile is saved with the server version, which is "" when the version lookup
        // failed.
        saveProfile(profileResult.getData(), serverVersion);
        Log.info(true, TAG, new Object[]{"end download subsystem profile success"});
        // Listeners are notified on the thread pool, so the event is raised asynchronously after
        // the save call has returned.
        ThreadPoolUtil.execute(() -> notifyProfileUpdated());
        return new SyncResult<>(0, "download profile success", profileResult.getData());
    }

    /**
     * Reads subsystemProfileURL from the first element of the JSON array returned by the profiles
     * endpoint. Any failure returns "" and leaves the cached URL and domain as they were. On
     * success both are stored, so later calls can skip this request while the domain stays the
     * same.
     */
    private String fetchProfileUrl() {
        SyncResult<String> urlResult = RestfulUtil.syncRequest(Method.GET, SdkConfigHolder.getDomain() + "/smart-life/v3/subsystem/profiles", null);
        if (urlResult == null || urlResult.getCode() != 0 || TextUtils.isEmpty(urlResult.getData())) {
            Log.warn(true, TAG, new Object[]{"subsystem get url fail :", urlResult == null ? "null" : urlResult.getMsg()});
            return "";
        }
        JSONArray jsonArray = JsonUtil.parseArray(urlResult.getData());
        if (jsonArray == null || jsonArray.isEmpty()) {
            Log.warn(true, TAG, new Object[]{"url is empty"});
            return "";
        }
        String profileUrl = JsonUtil.getString(jsonArray.getJSONObject(0), "subsystemProfileURL");
        if (TextUtils.isEmpty(profileUrl)) {
            Log.warn(true, TAG, new Object[]{"profile url is empty"});
            return "";
        }
        SharedPreferencesUtil.setString("subsystem_profile_url", profileUrl);
        SharedPreferencesUtil.setString("subsystem_profile_url_domain", AppContextHolder4.getDomain());
        return profileUrl;
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask
    public SyncResult<String> doInBackground() {
        // Without a type there is no asset path or cache key, so the task fails early with -1.
        if (TextUtils.isEmpty(this.subsystemType)) {
            Log.warn(true, TAG, new Object[]{"invalid type"});
            return new SyncResult<>(-1, "invalid type");
        }
        SyncResult<String> result = syncProfile();
        // The sync result is returned whenever some profile for this type exists locally, even if
        // syncProfile failed. Only when none exists is the asset copy loaded. This lookup is by
        // type only, not by language.
        if (SubsystemProfileManager.getInstance().getLocalSubsystemProfile(this.subsystemType) != null) {
            return result;
        }
        return loadLocalProfile();
    }

    /**
     * Runs the task on the HELPER executor held by ConstantsHolder7.
     */
    @Override // com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask
    public void executeParallel() {
        executeOnExecutor(ConstantsHolder7.HELPER, new Void[0]);
    }

    /**
     * A null result is reported as code -1 with "profile not exist". Otherwise the result's code,
     * message and data pass through unchanged.
     */
    public void deliverResult(SyncResult<String> syncResult) {
        BaseCallback<String> baseCallback = this.callback;
        if (baseCallback == null) {
            return;
        }
        if (syncResult == null) {
            baseCallback.onResult(-1, "profile not exist", "");
        } else {
            baseCallback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    // Compares dotted versions part by part; a different number of parts counts as newer.
    public final boolean isNewerVersion(String newVersion, String oldVersion) {
        // An empty stored version always counts as older, so a first download proceeds; an empty
        // new version never counts as newer.
        if (TextUtils.isEmpty(oldVersion)) {
            return true;
        }
        if (TextUtils.isEmpty(newVersion)) {
            return false;
        }
        // split drops trailing empty parts, so "1.2." yields the same two parts as "1.2".
        String[] newVersionParts = newVersion.split("\\.");
        String[] oldVersionParts = oldVersion.split("\\.");
        // A version made only of dots, such as ".", splits into zero parts and is treated like a
        // missing version.
        if (oldVersionParts == null || oldVersionParts.length <= 0) {
            return true;
        }
        if (newVersionParts == null || newVersionParts.length <= 0) {
            return false;
        }
        if (oldVersionParts.length != newVersionParts.length) {
            return true;
        }
        // Parts are compared numerically through CompatUtil.getInteger, and the first differing
        // part decides. For example, "1.4" against "1.3" is newer, while equal versions are not.
        for (int i = 0; i < oldVersionParts.length; i++) {
            if (CompatUtil.getInteger(newVersionParts[i]) != CompatUtil.getInteger(oldVersionParts[i])) {
                return CompatUtil.getInteger(newVersionParts[i]) > CompatUtil.getInteger(oldVersionParts[i]);
            }
        }
        return false;
    }

    /**
     * Raises "subsystemProfileUpdated" through HomeEventNotifier, passing the subsystem type as
     * both remaining arguments.
     */
    public final void notifyProfileUpdated() {
        HomeEventNotifier.getInstance().notifyEvent("subsystemProfileUpdated", this.subsystemType, this.subsystemType);
    }

    /**
     * The result of doInBackground arrives untyped and is cast back to SyncResult before delivery.
     */
    @Override // com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask
    public void onPostExecute(Object syncResult) {
        deliverResult((SyncResult<String>) syncResult);
    }
}
