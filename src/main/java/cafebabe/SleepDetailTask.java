/*
 * Fetches sleep detail records for one service id and serial number over a time range from the
 * cloud on a background task, parses the JSON body and hands the list to the callback when the
 * task completes. On success the same list is also written to the local sleep detail store on a
 * thread pool, wrapped as one database entity with the query's keys and time range.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.homebase.db.store.HealthSleepDetailManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.DatabaseSleepDetailEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.SleepDetailEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.SleepDetailEntity.SleepDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Query sleep detail
 */
public class SleepDetailTask extends BaseTask {
    public static final String TAG = "ppf";

    public String serviceId;

    public String serialNo;

    public long startTime = 0L;

    public long endTime = 0L;

    public BaseCallback<List<SleepDetail>> callback = null;

    public SleepDetailTask(String serviceId, String serialNo, long startTime, long endTime,
                           BaseCallback<List<SleepDetail>> callback) {
        this.serviceId = serviceId;
        this.serialNo = serialNo;
        this.startTime = startTime;
        this.endTime = endTime;
        this.callback = callback;
    }

    @Override
    public SyncResult<List<SleepDetail>> doInBackground() {
        // An empty service id or serial number fails with -1 before any network call is made.
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(serialNo)) {
            return new SyncResult(-1, "params invalid");
        }
        SyncResult<String> syncResult = CloudApiClient.getSleepDetail(serviceId, serialNo, startTime, endTime);
        Log.info(true, TAG, syncResult.getMsg());
        // A failed request passes its own code and message straight through.
        if (!syncResult.isSuccess()) {
            return new SyncResult<>(syncResult.getCode(), syncResult.getMsg());
        }
        SleepDetailEntity sleepDetail = JsonUtil.parseObject(syncResult.getData(), SleepDetailEntity.class);
        // If the body cannot be parsed, -1 is passed back.
        if (sleepDetail == null) {
            return new SyncResult<>(-1, "parse data failed");
        }
        // Saving is queued on a pool thread, so the callback may run before or after the rows are
        // written.
        saveSleepDetailAsync(serviceId, serialNo, startTime, endTime, sleepDetail.getSleepDetail());
        return new SyncResult(0, "success", sleepDetail.getSleepDetail());
    }

    public void notifyResult(SyncResult<List<SleepDetail>> syncResult) {
        // A missing callback or result is ignored; otherwise code, message and list are passed on
        // unchanged.
        if (callback == null || syncResult == null) {
            return;
        }
        callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
    }

    @Override
    public void onPostExecute(Object syncResult) {
        // The task result is the SyncResult built in doInBackground.
        notifyResult((SyncResult) syncResult);
    }

    public final void saveSleepDetailAsync(String serviceId, String serialNo,
                                      long startTime, long endTime, List<SleepDetail> sleepDetails) {
        // The keys are checked again here because this method can also be called on its own; empty
        // keys only log a warning.
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(serialNo)) {
            Log.warn(true, TAG, "saveSleepDetail fail");
            return;
        }
        ThreadPoolUtil.execute(() -> saveSleepDetail(serviceId, serialNo, startTime, endTime, sleepDetails));
    }

    public static void saveSleepDetail(String serviceId, String serialNo,
                                        long startTime, long endTime, List sleepDetails) {
        Log.info(true, TAG, "saveSleepDetail");
        // One query becomes one entity holding the whole list, so the store always receives a
        // single-element list.
        List<DatabaseSleepDetailEntity> sleepDetailList = new ArrayList<DatabaseSleepDetailEntity>(1);
        DatabaseSleepDetailEntity databaseSleepDetailEntity = new DatabaseSleepDetailEntity();
        databaseSleepDetailEntity.setServiceId(serviceId);
        databaseSleepDetailEntity.setSerialNo(serialNo);
        databaseSleepDetailEntity.setStartTime(startTime);
        databaseSleepDetailEntity.setEndTime(endTime);
        databaseSleepDetailEntity.setReportDetailList(sleepDetails);
        sleepDetailList.add(databaseSleepDetailEntity);
        HealthSleepDetailManager.getInstance().put(sleepDetailList);
    }
}
