/*
 * Refreshes the locally stored service groups from the cloud when the stored copy is over time and
 * the cloud holds a newer version. doInBackground checks the time, compares the cloud version code
 * with the local one, then downloads and stores the groups. onPostExecute forwards the outcome to
 * the callback through notifyResult. Every result carries true as its data, so callers must judge
 * the outcome by its code.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.db.store.ServiceGroupManager;

import java.util.List;

/**
 * 更新服务组任务类
 */
public class ServiceGroupUpdateTask extends BaseTask {
    public static final String TAG = "fte";
    public BaseCallback<Boolean> callback;

    /**
     * 更新服务组任务类的构造函数
     *
     * @param callback 更新服务组的回调
     */
    public ServiceGroupUpdateTask(BaseCallback<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public void onPostExecute(Object result) {
        // The cast assumes the value is the SyncResult built by doInBackground.
        notifyResult((SyncResult<Boolean>) result);
    }

    @Override
    public SyncResult<Boolean> doInBackground() {
        return fetchServiceGroup();
    }

    private SyncResult<Boolean> fetchServiceGroup() {
        // While the stored copy is not over time, no network call is made and code 0 is returned.
        if (!ServiceGroupManager.getInstance().isOverTime()) {
            return new SyncResult<>(0, "No need to update service group.", true);
        }
        // The same branch value is used for both the version request and the group download.
        String lang = AppContextHolder4.getServiceGroupBranch();
        SyncResult<String> getCloudVersion = DeviceCloudApi.getSdkVersion(lang);
        if (!getCloudVersion.isSuccess()) {
            Log.warn(true, TAG, new Object[] {"get service group version failed:", getCloudVersion.getMsg()});
            return new SyncResult<>(-1, "Get service group version fail", true);
        }
        // -1 is both the default for a missing or unreadable versionCode and the failure marker
        // checked next.
        int cloudVersionCode = JsonUtil.getInt(getCloudVersion.getData(), "versionCode", -1);
        if (cloudVersionCode == -1) {
            Log.info(true, TAG, new Object[] {"get service group version fail"});
            return new SyncResult<>(-1, "Get service group version fail.", true);
        }
        final int localVersionCode = ServiceGroupManager.getInstance().getVersion();
        // Only a strictly newer cloud version triggers a download: local 5 with cloud 5 stops
        // here, while cloud 6 goes on.
        if (cloudVersionCode <= localVersionCode) {
            Log.info(true, TAG, new Object[] {"no need to update servic group, local:", Integer.valueOf(localVersionCode),
                " cloud: ", Integer.valueOf(cloudVersionCode)});
            return new SyncResult<>(0, "No need to update service group.", true);
        }
        SyncResult<String> getCloudServiceGroup = DeviceCloudApi.getServiceGroup(lang);
        if (!getCloudServiceGroup.isSuccess()) {
            Log.warn(true, TAG, new Object[] {"get service group failed:", getCloudServiceGroup.getMsg()});
            return new SyncResult<>(-1, "get service group fail", true);
        }
        saveServiceGroups(cloudVersionCode, getCloudServiceGroup.getData());
        // The download's own code and message are returned even when saveServiceGroups stored
        // nothing.
        return new SyncResult<>(getCloudServiceGroup.getCode(), getCloudServiceGroup.getMsg(), true);
    }

    public final void saveServiceGroups(int version, String content) {
        long start = System.currentTimeMillis();
        // A null or empty parsed list returns early, leaving the stored groups and version
        // unchanged.
        List<String> serviceGroupInfoList = JsonUtil.parseArray(content, String.class);
        if (serviceGroupInfoList == null || serviceGroupInfoList.isEmpty()) {
            Log.warn(true, TAG, new Object[] {"save service group to db, serviceGroupInfoList is null"});
            return;
        }
        // The version and the list are handed to ServiceGroupManager together in one call.
        ServiceGroupManager.getInstance().set(version, serviceGroupInfoList);
        Log.info(TAG, new Object[] {"parseArray and set cost: ", Long.valueOf(System.currentTimeMillis() - start)});
    }

    /**
     * 通知操作结果
     *
     * @param result 操作结果
     */
    public void notifyResult(SyncResult<Boolean> result) {
        // Nothing is reported when the callback or the result is missing.
        if (this.callback == null || result == null) {
            return;
        }
        this.callback.onResult(result.getCode(), result.getMsg(), result.getData());
    }
}
