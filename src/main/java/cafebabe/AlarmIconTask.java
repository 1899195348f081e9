/*
 * Fetches a security alarm icon from the cloud. The caller fills an AlarmQuery, and doInBackground
 * builds a GET URL from the query fields that are not empty. It sends a synchronous request with
 * headers built from the query's auth token. onPostExecute passes the SyncResult to handleResult,
 * which logs the code and message and hands code, message and data to the callback. The query and
 * callback are public fields, set by the constructor and read later on both paths.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SyncCloudApiUtil;

/**
 * 获取安全告警图标的任务
 */
public class AlarmIconTask extends BaseTask {
    /**
     * Tag passed to Log.info in handleResult.
     */
    public static final String logTag = "fse";

    public AlarmQuery query;

    public BaseCallback<String> callback;

    public AlarmIconTask(AlarmQuery query, BaseCallback<String> callback) {
        this.query = query;
        this.callback = callback;
    }

    /**
     * 执行异步任务的结果
     *
     * @param result 异步任务执行后回调数据
     */
    public void handleResult(SyncResult<String> result) {
        // Lets BaseTask's own post-execute handling run before the early return, so it runs even
        // when the result or callback is null.
        super.onPostExecute(result);
        // A null result or a null callback ends here, before logging, so such a result leaves no
        // log line.
        if (result == null || callback == null) {
            return;
        }
        Log.info(true, logTag, new Object[] {
            "get security alarm icon:", result.getCode(), ";", result.getMsg()});
        // The callback gets the data string exactly as the request returned it.
        callback.onResult(result.getCode(), result.getMsg(), result.getData());
    }

    @Override
    public SyncResult<String> doInBackground() {
        StringBuilder requestUrl = new StringBuilder();
        // Each field is appended only when it is not empty. For example, alarmId "a1" with type
        // "t" gives "AIoT/app/resource/v1/alarm?alarmId=a1&type=t". An empty alarmId makes the
        // string go on as "?&type=t".
        requestUrl.append("AIoT/app/resource/v1/alarm?");
        if (!TextUtils.isEmpty(AlarmQuery.getAlarmId(query))) {
            requestUrl.append("alarmId=").append(AlarmQuery.getAlarmId(query));
        }
        if (!TextUtils.isEmpty(AlarmQuery.getType(query))) {
            requestUrl.append("&type=").append(AlarmQuery.getType(query));
        }
        if (!TextUtils.isEmpty(AlarmQuery.getResolution(query))) {
            requestUrl.append("&resolution=").append(AlarmQuery.getResolution(query));
        }
        if (!TextUtils.isEmpty(AlarmQuery.getAppId(query))) {
            requestUrl.append("&appId=").append(AlarmQuery.getAppId(query));
        }
        if (!TextUtils.isEmpty(AlarmQuery.getDevId(query))) {
            requestUrl.append("&devId=").append(AlarmQuery.getDevId(query));
        }
        // The relative path is sent with no body, headers built from the token, and RestfulUtil's
        // timeout constant. The SyncResult returned here is what onPostExecute receives.
        return RestfulUtil.syncRequest(Method.GET, requestUrl.toString(), null,
            SyncCloudApiUtil.genAiLifeHeaders(AlarmQuery.getAuthToken(query)), RestfulUtil.REQUEST_TIMEOUT);
    }

    @Override
    public void onPostExecute(Object result) {
        // Raw cast: the object is taken to be the SyncResult<String> that doInBackground returned.
        handleResult((SyncResult) result);
    }

    /**
     * Plain holder for the request fields. The static getters read fields of the instance passed
     * in, so they throw NullPointerException on a null query, and doInBackground needs a non-null
     * one.
     */
    public static class AlarmQuery {
        public String alarmId;
        public String type;
        public String resolution;
        public String appId;
        public String devId;
        public String authToken;

        public static String getAlarmId(AlarmQuery query) {
            return query.alarmId;
        }

        public static String getType(AlarmQuery query) {
            return query.type;
        }

        public static String getResolution(AlarmQuery query) {
            return query.resolution;
        }

        public static String getAppId(AlarmQuery query) {
            return query.appId;
        }

        public static String getDevId(AlarmQuery query) {
            return query.devId;
        }

        public static String getAuthToken(AlarmQuery query) {
            return query.authToken;
        }

        public void setAlarmId(String alarmId) {
            this.alarmId = alarmId;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setDevId(String devId) {
            this.devId = devId;
        }

        public void setAuthToken(String authToken) {
            this.authToken = authToken;
        }
    }
}
