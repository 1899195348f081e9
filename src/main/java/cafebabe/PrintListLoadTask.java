/*
 * Loads the list of services supported for one-step printing and keeps a SharedPreferences copy,
 * refetching from the cloud only when needsUpdate says so. doInBackground runs loadPrintList,
 * whose needsUpdate call also stores the fetched version in cloudVersion, and onPostExecute hands
 * the SyncResult to the callback. The version check runs before the save because saveLocalVersion
 * writes whatever cloudVersion holds.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil;

/**
 * 云侧一键打印业务列表加载任务
 *
 */

public class PrintListLoadTask extends BaseTask {
    public static final String TAG = "hhe";

    private static final String PRINT_SUPPORTED_LIST_VERSION_STORAGE_KEY = "print_supported_list_version";

    private static final String PRINT_SUPPORTED_LIST_DATA_STORAGE_KEY = "print_supported_list_data";

    public BaseCallback<Object> callback;

    /**
     * Set by needsUpdate and read later in the same loadPrintList run, so it is shared state
     * between those two steps.
     */
    public int cloudVersion;

    public PrintListLoadTask(BaseCallback<Object> callback) {
        this.callback = callback;
    }

    private SyncResult<Object> loadPrintList() {
        if (needsUpdate()) {
            Log.info(true, TAG, "loadDataFromCloud");
            SyncResult<String> response = DeviceCloudApi.getOneStepPrintConfig("oneStepPrint");
            if (!response.isSuccess()) {
                Log.warn(true, TAG, "get print business list failed:", response.getMsg());
                String cachedData = loadLocalList();
                // On a failed cloud fetch, the cached list (or an empty string if none is stored)
                // comes back with code -1, so callers get stale data alongside the failure.
                return new SyncResult<>(-1, "get print business list fail", cachedData);
            }

            // 更新本地版本
            saveLocalVersion(cloudVersion);
            // 更新本地数据
            saveLocalList(response.getData());
            // The cloud's own code and message are passed through with the fresh data, after both
            // the version and the data have been cached.
            return new SyncResult<>(response.getCode(), response.getMsg(), response.getData());
        } else {
            // When the cache is current, the cached data is the result and is reported as success.
            String cachedData = loadLocalList();
            return new SyncResult<>(0, "success", cachedData);
        }
    }

    private void saveLocalVersion(int version) {
        SharedPreferencesUtil.setInt(PRINT_SUPPORTED_LIST_VERSION_STORAGE_KEY, version);
    }

    private String loadLocalList() {
        return SharedPreferencesUtil.getString(PRINT_SUPPORTED_LIST_DATA_STORAGE_KEY, "");
    }

    @Override
    public SyncResult<Object> doInBackground() {
        return loadPrintList();
    }

    @Override
    public void onPostExecute(Object result) {
        notifyResult((SyncResult) result);
    }

    /**
     * 回调
     *
     * @param result 结果
     */
    public void notifyResult(SyncResult<Object> result) {
        // A null callback or result ends silently, and nothing is reported.
        if (callback == null || result == null) {
            return;
        }

        callback.onResult(result.getCode(), result.getMsg(), result.getData());
    }

    public final void saveLocalList(String data) {
        SharedPreferencesUtil.setString(PRINT_SUPPORTED_LIST_DATA_STORAGE_KEY, data);
    }

    public final boolean needsUpdate() {
        SyncResult<String> result = DeviceCloudApi.getPackageVersion("oneStepPrint");
        if (!result.isSuccess()) {
            Log.warn(true, TAG, "get print business list version failed:", result.getMsg());
            // Any failure to learn the cloud version counts as needing an update, so the list is
            // fetched again.
            return true;
        }

        cloudVersion = JsonUtil.getInt(result.getData(), "versionCode", -1);
        if (cloudVersion == -1) {
            Log.info(true, TAG, "get print business list version fail");
            return true;
        } else {
            int localVersion = getLocalVersion();
            // Example: with no stored version the local value reads as 1, so a cloud versionCode
            // of 1 skips the update while 3 triggers it; equal versions also skip.
            if (cloudVersion <= localVersion) {
                Log.info(true, TAG, "no need to update print business list, local:", localVersion, " cloud: ", cloudVersion);
                return false;
            }
        }
        return true;
    }

    public final int getLocalVersion() {
        return SharedPreferencesUtil.getInt(PRINT_SUPPORTED_LIST_VERSION_STORAGE_KEY, 1);
    }
}
