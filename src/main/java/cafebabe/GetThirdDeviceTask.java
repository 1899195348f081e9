/*
 * Background task that loads third-party device entities for a list of device ids. The ids are
 * sent to CloudApiClient, and the returned JSON string is parsed into ThirdDeviceEntity objects.
 * The outcome is wrapped in a SyncResult that onPostExecute hands to the stored callback. Every
 * failure is reported through the result's code and message rather than by throwing.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ThirdDeviceEntity;

import java.util.List;

public class GetThirdDeviceTask extends BaseTask<List<ThirdDeviceEntity>> {
    public static final String TAG = "w0e";
    public BaseCallback<List<ThirdDeviceEntity>> callback;
    public List<String> deviceIds;

    public GetThirdDeviceTask(List<String> deviceIds, BaseCallback<List<ThirdDeviceEntity>> baseCallback) {
        this.callback = baseCallback;
        this.deviceIds = deviceIds;
    }

    /**
     * Both a missing callback and a null result are dropped silently. Otherwise code, message and
     * data go to onResult unchanged, so the data is null on failure results.
     */
    public void notifyCallback(SyncResult<List<ThirdDeviceEntity>> syncResult) {
        BaseCallback<List<ThirdDeviceEntity>> baseCallback = this.callback;
        if (baseCallback != null && syncResult != null) {
            baseCallback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override
    public SyncResult<List<ThirdDeviceEntity>> doInBackground() {
        List<String> list = this.deviceIds;
        // A null or empty id list returns code -1 without making a request.
        if (list == null || list.isEmpty()) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }
        Log.info(true, TAG, "GetThirdDeviceTask start");
        SyncResult<String> virtualDevicesByIds = CloudApiClient.getVirtualDevicesByIds(this.deviceIds);
        // For this code the task logs and calls syncRemoteHelpConfig, then goes on to parse the
        // response anyway; no retry happens here.
        if (virtualDevicesByIds.getCode() == 400000066) {
            Log.info(true, TAG, "agent is expired");
            RequestHeaders.syncRemoteHelpConfig();
        }
        // The raw list type comes from parseArray. A null body or unparseable text shows up as
        // null or an empty list here.
        List parseArray = JsonUtil.parseArray(virtualDevicesByIds.getData(), ThirdDeviceEntity.class);
        // An empty parsed list counts as a failure even if the server code was a success code. The
        // response code is kept, but no data is attached.
        if (parseArray == null || parseArray.isEmpty()) {
            Object[] objArr = new Object[2];
            objArr[0] = "GetThirdDeviceTask error ";
            objArr[1] = virtualDevicesByIds.getMsg();
            Log.warn(true, TAG, objArr);
            return new SyncResult<>(virtualDevicesByIds.getCode(), "invalid response data format");
        }
        Log.info(true, TAG, "GetThirdDeviceTask end");
        // The server's code is passed through unchanged on success, alongside the parsed list.
        return new SyncResult<>(virtualDevicesByIds.getCode(), " success", parseArray);
    }

    @Override
    public void onPostExecute(SyncResult<List<ThirdDeviceEntity>> syncResult) {
        notifyCallback(syncResult);
    }
}
