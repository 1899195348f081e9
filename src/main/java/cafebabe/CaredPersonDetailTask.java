/*
 * Adds a cared person to a health service through the cloud and hands back the person entity the
 * cloud created. doInBackground packs the four constructor fields into a request map, calls
 * CloudApiClient.addSleepCaredPerson and parses the returned JSON string into a CaredPersonEntity.
 * onPostExecute passes whatever doInBackground returned to deliverResult, which unpacks code,
 * message and data into the callback.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.healthservice.entity.CaredPersonEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds a cared person to a health service and answers with the person the cloud created.
 */
public class CaredPersonDetailTask extends BaseTask {
    public String serviceId;

    public String deviceId;

    public int iconNo;

    public String beCaredName;

    public BaseCallback<CaredPersonEntity> callback;

    public CaredPersonDetailTask(String serviceId, String deviceId, int iconNo, String beCaredName,
            BaseCallback<CaredPersonEntity> callback) {
        this.serviceId = serviceId;
        this.deviceId = deviceId;
        this.iconNo = iconNo;
        this.beCaredName = beCaredName;
        this.callback = callback;
    }

    /**
     * A null callback or null result is dropped silently, so the caller hears nothing at all in
     * that case.
     */
    public void deliverResult(SyncResult<CaredPersonEntity> result) {
        if (callback == null || result == null) {
            return;
        }
        callback.onResult(result.getCode(), result.getMsg(), result.getData());
    }

    @Override
    public SyncResult<CaredPersonEntity> doInBackground() {
        Map<String, Object> params = new HashMap<>();
        params.put("serviceId", serviceId);
        params.put("deviceId", deviceId);
        params.put("iconNo", iconNo);
        params.put("beCaredName", beCaredName);
        // The raw result's data is expected to be a JSON string; the cast when parsing relies on
        // it.
        SyncResult result = CloudApiClient.addSleepCaredPerson(params);
        if (!result.isSuccess()) {
            // On failure the cloud's own code and message are kept and no data is passed on.
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        CaredPersonEntity entity = JsonUtil.parseObject((String) result.getData(), CaredPersonEntity.class);
        // An unparseable body becomes code -1, so a success code never reaches the callback with a
        // null entity.
        if (entity == null) {
            return new SyncResult<>(-1, "invalid response");
        }
        return new SyncResult<>(0, "success", entity);
    }

    @Override
    public void onPostExecute(Object result) {
        // The cast assumes the object is the SyncResult built by doInBackground.
        deliverResult((SyncResult) result);
    }
}
