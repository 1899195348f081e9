/*
 * Fetches the sleep fragments of one service id and serial number for a time range from the cloud.
 * The task runs as a BaseTask: doInBackground makes the network call and parses the reply, and
 * onPostExecute passes the resulting SyncResult to the callback. On success the fragment list is
 * also written to the local cache on the thread pool, as one record keyed by service id, serial
 * number, start time and end time. Failures carry either the cloud's own code and message, or -1
 * for missing parameters or unparsable data.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.homebase.db.store.HealthSleepFragmentManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.DatabaseSleepFragmentEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.SleepFragmentEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.SleepFragmentEntity.SleepFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Query sleep fragments from the cloud and cache them, as SleepDetailTask does for sleep details.
 */
public class SleepFragmentTask extends BaseTask {
    public static final String TAG = "SleepFragmentTask";

    public String serviceId;

    public String serialNo;

    /**
     * These range bounds are passed unchanged to the cloud request and to the cache record, so a
     * cached entry matches the exact range that was asked for.
     */
    public long startTime = 0L;

    public long endTime = 0L;

    /**
     * May be null, in which case the result is computed and cached but not reported.
     */
    public BaseCallback<List<SleepFragment>> callback = null;

    public SleepFragmentTask(String serviceId, String serialNo, long startTime, long endTime,
                             BaseCallback<List<SleepFragment>> callback) {
        this.serviceId = serviceId;
        this.serialNo = serialNo;
        this.startTime = startTime;
        this.endTime = endTime;
        this.callback = callback;
    }

    @Override
    public SyncResult<List<SleepFragment>> doInBackground() {
        // A missing id or serial number fails before any network call, with code -1.
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(serialNo)) {
            return new SyncResult(-1, "params invalid");
        }
        SyncResult<String> syncResult = CloudApiClient.getSleepFragment(serviceId, serialNo, startTime, endTime);
        // The message of every reply is logged, whether the call succeeded or failed.
        Log.info(true, TAG, syncResult.getMsg());
        if (!syncResult.isSuccess()) {
            // A failed call passes on the cloud's own code and message, with no data.
            return new SyncResult<>(syncResult.getCode(), syncResult.getMsg());
        }
        SleepFragmentEntity sleepFragment = JsonUtil.parseObject(syncResult.getData(), SleepFragmentEntity.class);
        if (sleepFragment == null) {
            // This also uses -1, so a parse failure can be told apart from "params invalid" only
            // by its message.
            return new SyncResult<>(-1, "parse data failed");
        }
        // The cache write runs on the thread pool, so the result is returned without waiting for
        // the database.
        saveSleepFragmentAsync(serviceId, serialNo, startTime, endTime, sleepFragment.getSleepFragment());
        // The list object handed to the caller is the same one passed to the cache write.
        return new SyncResult(0, "success", sleepFragment.getSleepFragment());
    }

    public void notifyResult(SyncResult<List<SleepFragment>> syncResult) {
        // A missing callback or result is ignored. Otherwise code, message and data reach the
        // callback unchanged.
        if (callback == null || syncResult == null) {
            return;
        }
        callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
    }

    @Override
    public void onPostExecute(Object syncResult) {
        // The cast relies on doInBackground having produced this object.
        notifyResult((SyncResult) syncResult);
    }

    public final void saveSleepFragmentAsync(String serviceId, String serialNo,
                                             long startTime, long endTime, List<SleepFragment> sleepFragments) {
        // The check is repeated here because this public method can also be called outside
        // doInBackground.
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(serialNo)) {
            Log.warn(true, TAG, "saveSleepFragment fail");
            return;
        }
        // The lambda captures the arguments of this call, so the database write does not depend on
        // the task's fields later.
        ThreadPoolUtil.execute(() -> saveSleepFragment(serviceId, serialNo, startTime, endTime, sleepFragments));
    }

    public static void saveSleepFragment(String serviceId, String serialNo,
                                         long startTime, long endTime, List<SleepFragment> sleepFragments) {
        Log.info(true, TAG, "saveSleepFragment");
        // One record holds the whole fragment list for the service, serial number and time range,
        // matching the key HealthSleepFragmentManager looks up.
        List<DatabaseSleepFragmentEntity> sleepFragmentList = new ArrayList<>(1);
        DatabaseSleepFragmentEntity databaseSleepFragmentEntity = new DatabaseSleepFragmentEntity();
        databaseSleepFragmentEntity.setServiceId(serviceId);
        databaseSleepFragmentEntity.setSerialNo(serialNo);
        databaseSleepFragmentEntity.setStartTime(startTime);
        databaseSleepFragmentEntity.setEndTime(endTime);
        databaseSleepFragmentEntity.setReportFragmentList(sleepFragments);
        sleepFragmentList.add(databaseSleepFragmentEntity);
        // The record is handed to the cache manager as a one-item list.
        HealthSleepFragmentManager.getInstance().put(sleepFragmentList);
    }
}
