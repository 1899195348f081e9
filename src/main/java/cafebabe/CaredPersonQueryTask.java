/*
 * Fetches the cared-person list for one user and hands it to a callback. doInBackground calls the
 * cloud API, parses the string payload into CaredPersonEntity objects and wraps the outcome in a
 * SyncResult, which onPostExecute passes to deliverResult.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.healthservice.entity.CaredPersonEntity;

import java.util.List;

/**
 * CaredPersonQueryTask
 *
 */
public class CaredPersonQueryTask extends BaseTask {
    public String userId;

    public BaseCallback<List<CaredPersonEntity>> callback;

    public CaredPersonQueryTask(String userId, BaseCallback<List<CaredPersonEntity>> callback) {
        this.userId = userId;
        this.callback = callback;
    }

    public void deliverResult(SyncResult<List<CaredPersonEntity>> result) {
        // A null callback or a null result drops the outcome without notice.
        if (callback == null || result == null) {
            return;
        }
        callback.onResult(result.getCode(), result.getMsg(), result.getData());
    }

    @Override
    public SyncResult<List<CaredPersonEntity>> doInBackground() {
        SyncResult result = CloudApiClient.getSleepCaredPerson(userId);
        // A failed call keeps its code and message but drops its data.
        if (!result.isSuccess()) {
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        List<CaredPersonEntity> entities = JsonUtil.parseArray((String) result.getData(), CaredPersonEntity.class);
        // Unparseable data becomes code -1 with "invalid response". Success is always reported as
        // code 0.
        if (entities == null) {
            return new SyncResult<>(-1, "invalid response");
        }
        return new SyncResult<List<CaredPersonEntity>>(0, "success", entities);
    }

    @Override
    public void onPostExecute(Object result) {
        deliverResult((SyncResult) result);
    }
}
