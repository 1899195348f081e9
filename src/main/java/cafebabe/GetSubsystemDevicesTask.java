/*
 * Fetches the devices bound to one subsystem as a list of HiLinkDeviceEntity. doInBackground
 * checks the subsystem id and calls CloudApiClient.getSubsystemDevices. It passes a cloud failure
 * through with its code and message, and otherwise parses the reply into a list. onPostExecute
 * hands the outcome to the callback, substituting a failure result when none arrives.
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
 * 获取子系统绑定设备的Task
 */
public class GetSubsystemDevicesTask extends BaseTask<List<HiLinkDeviceEntity>> {
    public static final String TAG = GetSubsystemDevicesTask.class.getSimpleName();
    public BaseCallback<List<HiLinkDeviceEntity>> callback;
    public String subsystemId;

    public GetSubsystemDevicesTask(String subsystemId, BaseCallback<List<HiLinkDeviceEntity>> callback) {
        this.subsystemId = subsystemId;
        this.callback = callback;
    }

    @Override
    public SyncResult<List<HiLinkDeviceEntity>> doInBackground() {
        // An empty id fails with -1 before any request is made.
        if (TextUtils.isEmpty(subsystemId)) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }
        SyncResult<String> result = CloudApiClient.getSubsystemDevices(subsystemId);
        // A null reply from the client becomes code -1 "Error" here instead of failing at
        // isSuccess below.
        if (result == null) {
            return new SyncResult<>(-1, "Error");
        }
        if (!result.isSuccess()) {
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        List<HiLinkDeviceEntity> list = JsonUtil.parseArray(result.getData(), HiLinkDeviceEntity.class);
        // Unparseable or empty data becomes an empty list, so a success result never carries null.
        if (list == null) {
            list = new ArrayList<>();
        }
        Log.info(true, TAG, "GetSubsystemDevicesTask, size:", list.size());
        return new SyncResult<>(0, "GetSubsystemDevicesTask success", list);
    }

    @Override
    public void onPostExecute(SyncResult<List<HiLinkDeviceEntity>> result) {
        // Without a callback the result is dropped.
        if (callback == null) {
            return;
        }
        // A null result is still reported, as -1 "failed" with an empty list, so a registered
        // callback hears back in every case.
        if (result == null) {
            callback.onResult(-1, "failed", new ArrayList<>());
            return;
        }
        // On failure, doInBackground builds the result from only a code and message, so callers
        // should check the code before using the list.
        callback.onResult(result.getCode(), result.getMsg(), result.getData());
    }
}
