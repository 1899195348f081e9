/*
 * Fetches health summary data for one device and date, parses the JSON reply into a list of
 * summary entities, caches that list through HealthSummaryManager and reports the outcome to a
 * callback. doInBackground builds a SyncResult whose code is the API's own code when the request
 * fails, -1 when the body does not parse, and 0 on success. onPostExecute hands that object to
 * deliverResult, which unpacks code, message and data into the callback.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.homebase.db.store.HealthSummaryManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.HsSummaryEntity;

import java.util.List;

/**
 * 获取健康摘要数据并缓存
 */
public class HealthSummaryFetchTask extends BaseTask {
    public static final String TAG = "ibf";
    public BaseCallback<List<HsSummaryEntity>> callback;
    public String deviceId;
    public String summaryDate;

    public HealthSummaryFetchTask(String deviceId, String summaryDate, BaseCallback<List<HsSummaryEntity>> callback) {
        this.deviceId = deviceId;
        this.summaryDate = summaryDate;
        this.callback = callback;
    }

    /**
     * The store write is submitted to ThreadPoolUtil.execute rather than run inline, and the same
     * list object is both cached and returned in the success result.
     */
    private void cacheSummaries(List<HsSummaryEntity> summaryList) {
        ThreadPoolUtil.execute(() -> saveSummaries(summaryList));
    }

    private static void saveSummaries(List<HsSummaryEntity> mList) {
        HealthSummaryManager.getInstance().put(mList);
    }

    /**
     * Delivery is silently skipped when either the callback or the result is null.
     */
    public void deliverResult(SyncResult<List<HsSummaryEntity>> result) {
        if (this.callback != null && result != null) {
            this.callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public SyncResult<List<HsSummaryEntity>> doInBackground() {
        SyncResult result = HealthSummaryApi.getSummaryData(this.deviceId, this.summaryDate);
        if (!result.isSuccess()) {
            return new SyncResult(result.getCode(), result.getMsg());
        }
        // A non-null list, even an empty one, goes on to caching and is reported as success.
        List<HsSummaryEntity> summaryList = JsonUtil.parseArray((String) result.getData(), HsSummaryEntity.class);
        if (summaryList == null) {
            Log.info(true, TAG, new Object[]{"getSummaryData fail"});
            return new SyncResult(-1, "getSummaryData : invalid response");
        }
        cacheSummaries(summaryList);
        return new SyncResult(0, "getSummaryData success", summaryList);
    }

    @Override
    public void onPostExecute(Object result) {
        // Any argument that is not a SyncResult throws ClassCastException here.
        deliverResult((SyncResult) result);
    }
}
