/*
 * Opens a service for a home in the background and reports the outcome. doInBackground checks both
 * ids, calls CloudApiClient.openService with them, and parses the returned JSON into a
 * BaseInfoEntity. onPostExecute casts its argument to the same result type and passes the code,
 * message and data to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.health.BaseInfoEntity;

import java.util.HashMap;
import java.util.Map;

public class OpenServiceTask extends BaseTask {
    public static final String TAG = "vmf";

    public BaseCallback<BaseInfoEntity> callback;

    public String homeId;

    public String serviceType;

    public OpenServiceTask(String homeId, String serviceType, BaseCallback<BaseInfoEntity> callback) {
        this.homeId = homeId;
        this.serviceType = serviceType;
        this.callback = callback;
    }

    public void deliverResult(SyncResult<BaseInfoEntity> result) {
        // A missing callback or result drops the outcome without notice.
        if (callback != null && result != null) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public SyncResult<BaseInfoEntity> doInBackground() {
        // An empty home id or service type gives code -1 without a network call.
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(serviceType)) {
            Log.warn(true, TAG, "homeId or serviceType invalid");
            return new SyncResult<>(-1, "homeId or serviceType invalid");
        }
        Map<String, Object> params = new HashMap<>();
        params.put("homeId", homeId);
        params.put("serviceType", serviceType);
        SyncResult<String> openServiceResult = CloudApiClient.openService(params);
        Log.info(true, TAG, openServiceResult.getMsg());
        // A failed call passes its own code and message through unchanged.
        if (!openServiceResult.isSuccess()) {
            return new SyncResult<>(openServiceResult.getCode(), openServiceResult.getMsg());
        }
        BaseInfoEntity baseInfo = JsonUtil.parseObject(openServiceResult.getData(), BaseInfoEntity.class);
        // Unparseable or empty data gives -1 with "invalid response"; only a parsed entity yields
        // code 0.
        if (baseInfo == null) {
            Log.info(true, TAG, "baseInfo is null");
            return new SyncResult<>(-1, "invalid response");
        }
        Log.info(true, TAG, "openService success");
        return new SyncResult<>(0, " openService success", baseInfo);
    }

    @Override
    public void onPostExecute(Object obj) {
        // A null argument passes the cast and is then ignored by deliverResult.
        SyncResult<BaseInfoEntity> result = (SyncResult<BaseInfoEntity>) obj;
        deliverResult(result);
    }
}
