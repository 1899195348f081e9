/*
 * Background task that fetches the domain configuration from the cloud, merges it into
 * PropertyConfigLoader and reports the outcome. BaseTask runs doInBackground, whose result reaches
 * onPostExecute and then the optional callback.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.TypeReference;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

import java.util.Map;

public class ParallelTask extends BaseTask<Object> {
    public static final String TAG = "f5f";
    public BaseCallback<Object> callback;

    public ParallelTask(@Nullable BaseCallback<Object> baseCallback) {
        this.callback = baseCallback;
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask
    public SyncResult<Object> doInBackground() {
        SyncResult<String> fetchSystemConfigs = HomeCloudApi.getDomainsConfig();
        // A null fetch result maps to code -1; a failed one keeps the cloud's own code and
        // message.
        if (fetchSystemConfigs == null) {
            Log.info(true, TAG, "GetDomainTask result null");
            return new SyncResult<>(-1, "result is null");
        } else if (!fetchSystemConfigs.isSuccess()) {
            Log.info(true, TAG, "GetDomainTask fail ", Integer.valueOf(fetchSystemConfigs.getCode()), ", ", fetchSystemConfigs.getMsg());
            return new SyncResult<>(fetchSystemConfigs.getCode(), fetchSystemConfigs.getMsg());
        } else {
            // The payload is parsed as a JSON object of string to string and merged into the
            // shared property loader before success is reported.
            PropertyConfigLoader.getInstance().addProperties(JsonUtil.parseObject((String) fetchSystemConfigs.getData(), new TypeReference<Map<String, String>>() {
            }));
            Log.info(true, TAG, "getDomainFromCloud success");
            // Code 0 carries the raw JSON string as data.
            return new SyncResult<>(0, "getDomainFromCloud success", fetchSystemConfigs.getData());
        }
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask
    public void onPostExecute(SyncResult<Object> syncResult) {
        notifyResult(syncResult);
    }

    public void notifyResult(SyncResult<Object> syncResult) {
        // Without a callback, or given a null result, the outcome is dropped silently.
        if (this.callback != null && syncResult != null) {
            this.callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }
}
