/*
 * Fetches sleep reports for one service id and time range from the cloud, parses them into
 * SumSleepReportEntity items, stores them locally and reports the outcome to a callback.
 * doInBackground produces a SyncResult, and onPostExecute hands it to notifyResult, which forwards
 * code, message and data. Local storage is queued on the thread pool, so the result is delivered
 * without waiting for the save.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.homebase.db.store.HealthSleepReportManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.DatabaseReportEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.SumSleepReportEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: Sleep Report Task
 */
public class SleepReportTask extends BaseTask {
    public static final String TAG = "z9f";
    /**
     * May be null, in which case the result is dropped.
     */
    public BaseCallback<List<SumSleepReportEntity>> callback = null;
    public String serviceId;
    public long startTime;
    public long endTime;
    public SleepReportTask(String serviceId, long startTime, long endTime, BaseCallback<List<SumSleepReportEntity>> callback) {
        this.serviceId = serviceId;
        this.callback = callback;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public void notifyResult(SyncResult<List<SumSleepReportEntity>> result) {
        if (this.callback != null && result != null) {
            this.callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public SyncResult<List<SumSleepReportEntity>> doInBackground() {
        // An empty service id fails with code -1 before any request is sent.
        if (TextUtils.isEmpty(this.serviceId)) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }
        SyncResult<String> result = CloudApiClient.getSleepReport(this.serviceId, this.startTime, this.endTime);
        Log.info(true, TAG, result.getMsg());
        // A failed cloud call passes its own code and message through, with no data.
        if (!result.isSuccess()) {
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        List<SumSleepReportEntity> sleepReportList = JsonUtil.parseArray(result.getData(), SumSleepReportEntity.class);
        // Null means the body could not be parsed as an array. An empty array still counts as
        // success and is saved.
        if (sleepReportList == null) {
            Log.info(true, TAG, "sleepReportList is null");
            return new SyncResult<>(-1, "invalid response data format");
        }
        Log.info(true, TAG, "sleepReportList size = ", sleepReportList.size());
        this.saveHealthSummary(sleepReportList);
        // Code 0 signals success to the callback, along with the parsed list.
        return new SyncResult<>(0, " GetSleepReportTask success", sleepReportList);
    }

    @Override
    public void onPostExecute(Object result) {
        // This raw cast relies on doInBackground returning a SyncResult; a null result is ignored
        // by notifyResult.
        notifyResult((SyncResult) result);
    }

    private void saveHealthSummary(List<SumSleepReportEntity> sleepReportList) {
        if (TextUtils.isEmpty(this.serviceId)) {
            Log.warn(true, TAG, "saveHealthSummary fail");
            return;
        }
        // The same list instance is also returned to the callback, so the queued save and the
        // callback share it.
        ThreadPoolUtil.execute(() -> saveSleepReport(sleepReportList));
    }

    private void saveSleepReport(List<SumSleepReportEntity> sleepReportList) {
        Log.info(true, TAG, "saveSleepReport");
        List<DatabaseReportEntity> reportEntityList = new ArrayList<>();
        // All reports are wrapped in a single DatabaseReportEntity keyed by serviceId before being
        // handed to HealthSleepReportManager.
        DatabaseReportEntity reportEntity = new DatabaseReportEntity();
        reportEntity.setServiceId(this.serviceId);
        reportEntity.setReportList(sleepReportList);
        reportEntityList.add(reportEntity);
        HealthSleepReportManager.getInstance().put(reportEntityList);
    }
}
