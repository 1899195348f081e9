/*
 * Queries breath-frequency data from the cloud in the background and returns it as a
 * BreathFrequencyEntity. The constructor turns the JSON parameter string into a map.
 * doInBackground sends that map through CloudApiClient.getBreathFragment and parses the reply.
 * onPostExecute hands the resulting SyncResult to the callback.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.healthservice.entity.BreathFrequencyEntity;

import java.util.Map;

/**
 * 查询呼吸频率的异步任务
 *
 */
public class BreathFrequencyQueryTask extends BaseTask<BreathFrequencyEntity> {
    public static final String TAG = SleepDetailTask.class.getSimpleName();

    public Map<String, Object> params;
    public BaseCallback<BreathFrequencyEntity> callback;
    public long beginTime;
    public long endTime;

    public BreathFrequencyQueryTask(String params, BaseCallback<BreathFrequencyEntity> callback) {
        // Parsed once here. If this yields null, doInBackground fails with -1 without calling the
        // cloud.
        this.params = JsonUtil.fromJsonObject(params);
        this.callback = callback;
    }

    /**
     * notifyResult
     *
     */
    public void notifyResult(SyncResult<BreathFrequencyEntity> result) {
        // Without a callback the result is dropped, so a task built with a null callback does the
        // network work for nothing.
        if (callback != null && result != null) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    /**
     * doInBackground
     *
     */
    @Override
    public SyncResult<BreathFrequencyEntity> doInBackground() {
        SyncResult<BreathFrequencyEntity> ret;
        if (params == null) {
            ret = new SyncResult<>(-1, "params invalid");
            return ret;
        }

        Log.info(true, TAG, "queryBreathFragment", "beginTime ", beginTime, "endTime ", endTime);
        SyncResult<String> breathFragment = CloudApiClient.getBreathFragment(params);
        Log.info(true, TAG, breathFragment.getMsg());
        // A cloud failure keeps the server's code and message instead of mapping them to -1.
        if (!breathFragment.isSuccess()) {
            ret = new SyncResult<>(breathFragment.getCode(), breathFragment.getMsg());
            return ret;
        }
        // Cloud data that cannot be parsed gives back -1.
        BreathFrequencyEntity entity = JsonUtil.parseObject(breathFragment.getData(), BreathFrequencyEntity.class);
        if (entity == null) {
            ret = new SyncResult<>(-1, "parse data failed");
            return ret;
        }
        // Code 0 with the parsed entity as data is the only success path.
        return new SyncResult<>(0, "success", entity);
    }

    /**
     * onPostExecute
     *
     */
    @Override
    public void onPostExecute(SyncResult<BreathFrequencyEntity> result) {
        if (result != null) {
            notifyResult(result);
        }
    }
}
