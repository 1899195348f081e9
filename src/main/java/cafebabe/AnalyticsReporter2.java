/*
 * Sends privacy data-collection records to a cloud endpoint and fetches the recorded history for
 * one category. Both calls go through a single lazily created instance, check their arguments
 * first, and post JSON with RestfulService2 to paths under the host's cloud URL. reportData only
 * logs the outcome. queryHistory builds a time window ending now and gives the caller a result
 * code, a message and, on success, the response parsed into a history entity.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.personinfodata.PersonInfoHistoryEntity;
import com.huawei.smarthome.personinfodata.RequestCateDataEntity;

public class AnalyticsReporter2 {
    private static final String TAG = "rx8";

    /**
     * Holder delays creating the instance until getInstance first touches it, and the JVM runs
     * that class initialization once, under its own locking.
     */
    private static class Holder {
        private static final AnalyticsReporter2 INSTANCE = new AnalyticsReporter2();

        private Holder() {
        }

        private static AnalyticsReporter2 get() {
            return INSTANCE;
        }
    }

    public static AnalyticsReporter2 getInstance() {
        return Holder.get();
    }

    public void reportData(String categoryId, String businessId) {
        // An empty or null id ends the call after a warning, and no request is sent.
        if (TextUtils.isEmpty(categoryId) || TextUtils.isEmpty(businessId)) {
            LogUtil4.warnWithFile(true, TAG, "parma is invalid");
            return;
        }
        // Failures and successes are only logged, and the caller gets no result back.
        RestfulService2.postJson(IotHostManager.getInstance().getCloudUrl() + "/smart-life/v3/privacy/collection/data/report", buildParams(categoryId, businessId), new RequestCallback2() {
            @Override
            public void onRequestFailure(int statusCode, Object object) {
                LogUtil4.infoWithFile(true, TAG, "report fail businessId = ", businessId, ", statusCode", statusCode);
            }

            @Override
            public void onRequestSuccess(int statusCode, Object object) {
                LogUtil4.infoWithFile(true, TAG, "report success");
            }
        });
    }

    private JSONObject buildParams(String categoryId, String businessId) {
        JSONObject params = new JSONObject();
        params.put("categoryId", categoryId);
        params.put("businessId", businessId);
        return params;
    }

    public void queryHistory(String categoryId, int historyRange, ResultCallback16 callback) {
        // Accepts 0 to 30 days inclusive; any other range, or an empty category, returns after a
        // warning without calling the callback.
        if (TextUtils.isEmpty(categoryId) || historyRange < 0 || historyRange > 30) {
            LogUtil4.warnWithFile(true, TAG, "param is invalid");
            return;
        }
        RequestCateDataEntity requestData = buildQueryEntity(categoryId, historyRange);
        RestfulService2.postJson(IotHostManager.getInstance().getCloudUrl() + "/smart-life/v3/privacy/collection/data/query", requestData, new RequestCallback2() {
            @Override
            public void onRequestFailure(int statusCode, Object object) {
                LogUtil4.infoWithFile(true, TAG, "request fail, statusCode : ", statusCode);
                // Result code -1 marks a failed request, while parseHistory passes 0 on success.
                callback.onResult(-1, "request fail", null);
            }

            @Override
            public void onRequestSuccess(int statusCode, Object object) {
                // A success whose body is not a String is only logged, and the callback is not
                // called.
                if (!(object instanceof String)) {
                    LogUtil4.warnWithFile(true, TAG, "response not instance String");
                } else {
                    AnalyticsReporter2.this.parseHistory((String) object, callback);
                }
            }
        });
    }

    private RequestCateDataEntity buildQueryEntity(String categoryId, int historyRange) {
        long endTime = System.currentTimeMillis();
        // The long cast comes before the multiplication, so 30 days gives 2,592,000,000 ms instead
        // of overflowing int; 7 days gives 604,800,000 ms.
        long startTime = endTime - (((long) historyRange) * 3600000 * 24);
        // A negative start makes the method return null instead of an entity.
        if (startTime < 0) {
            LogUtil4.warnWithFile(true, TAG, "endTime is invalid");
            return null;
        }
        RequestCateDataEntity.TimeRangeEntity timeRangeEntity = new RequestCateDataEntity.TimeRangeEntity();
        timeRangeEntity.setEndTimeRange(endTime);
        timeRangeEntity.setStartTimeRange(startTime);
        RequestCateDataEntity requestData = new RequestCateDataEntity();
        requestData.setCategoryId(categoryId);
        requestData.setTimeRangeLists(timeRangeEntity);
        return requestData;
    }

    private void parseHistory(String response, ResultCallback16 callback) {
        callback.onResult(0, "get History success", (PersonInfoHistoryEntity) JsonUtils3.parseObjectOfClass(response, PersonInfoHistoryEntity.class));
    }
}
