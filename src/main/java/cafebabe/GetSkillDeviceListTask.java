/*
 * Background task that fetches the device list for a skill from the cloud, turns the JSON reply
 * into device entities and hands code, message and list to the callback. doInBackground builds a
 * SyncResult, and onPostExecute passes it through deliverResult.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取技能服务的设备任务
 */
public class GetSkillDeviceListTask extends BaseTask<List<HiLinkDeviceEntity>> {
    public static final String TAG = GetSkillDeviceListTask.class.getSimpleName();
    public String requestParam;
    public BaseCallback<List<HiLinkDeviceEntity>> callback;
    public String skillIdentifier;

    public GetSkillDeviceListTask(String skillIdentifier, String param,
            BaseCallback<List<HiLinkDeviceEntity>> callback) {
        this.skillIdentifier = skillIdentifier;
        this.requestParam = param;
        this.callback = callback;
    }

    /**
     * 业务入口
     *
     * @return SyncResult
     */
    @Override
    public SyncResult<List<HiLinkDeviceEntity>> doInBackground() {
        // An empty or null request string fails at once with code -1, before any cloud call is
        // made.
        if (TextUtils.isEmpty(requestParam)) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }
        SyncResult result = CloudApiClient.getSkillServiceDevices(requestParam);
        if (result == null) {
            return new SyncResult<>(-1, "Error");
        }

        // A failed call keeps the server's own code and message instead of -1.
        if (!result.isSuccess()) {
            return new SyncResult<>(result.getCode(), result.getMsg());
        }

        // Even a successful call is turned into a failure with code -1 when its message equals
        // "ErrorData".
        if (TextUtils.equals(result.getMsg(), "ErrorData")) {
            Log.info(true, TAG, "GetSkillDeviceListTask data exception");
            return new SyncResult<>(-1, "ErrorData");
        }

        String data = (String)result.getData();
        List list = JsonUtil.parseArray(data, HiLinkDeviceEntity.class);
        // A null parse result is replaced by an empty list, so the success result, code 0, never
        // carries null data.
        if (list == null) {
            list = new ArrayList();
        }
        Log.info(true, TAG, "GetSkillDeviceListTask, size:", list.size());
        return new SyncResult<>(0, "GetSkillDeviceListTask success", list);
    }

    /**
     * 业务后处理
     *
     * @param result result
     */
    @Override
    public void onPostExecute(SyncResult<List<HiLinkDeviceEntity>> result) {
        deliverResult(result);
    }

    public void deliverResult(SyncResult<List<HiLinkDeviceEntity>> result) {
        // Without a callback the result is dropped silently.
        if (callback != null) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }
}
