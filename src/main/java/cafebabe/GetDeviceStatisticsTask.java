/*
 * Fetches statistics for one device from the cloud, parses the JSON array into
 * DeviceStatisticsDataEntity objects and hands the code, message and list to a callback.
 * doInBackground does the validation, the request and the parsing and returns a SyncResult on
 * every path. onPostExecute casts its argument and forwards it through deliverResult.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.entity.DeviceStatisticsDataEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.GetDeviceStatisticsDataEntity;

import java.util.List;

public class GetDeviceStatisticsTask extends BaseTask {
    public static final String TAG = GetDeviceStatisticsTask.class.getSimpleName();

    public String deviceId;

    public GetDeviceStatisticsDataEntity requestEntity;

    public BaseCallback<List<DeviceStatisticsDataEntity>> callback;

    public GetDeviceStatisticsTask(String deviceId, GetDeviceStatisticsDataEntity requestEntity,
        BaseCallback<List<DeviceStatisticsDataEntity>> callback) {
        this.deviceId = deviceId;
        this.requestEntity = requestEntity;
        this.callback = callback;
    }

    /**
     * Does nothing when no callback was given or the result is null, so the outcome is then
     * dropped without notice.
     */
    public void deliverResult(SyncResult<List<DeviceStatisticsDataEntity>> result) {
        if (this.callback != null && result != null) {
            this.callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public SyncResult<List<DeviceStatisticsDataEntity>> doInBackground() {
        // An empty or null id fails locally with code -1 and never reaches the network.
        if (TextUtils.isEmpty(this.deviceId)) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }
        SyncResult<String> syncResultServerResp =
            CloudApiClient.queryDeviceStatistics(this.deviceId, this.requestEntity);
        // A server failure keeps its own code and message but carries no data.
        if (!syncResultServerResp.isSuccess()) {
            return new SyncResult<>(syncResultServerResp.getCode(), syncResultServerResp.getMsg());
        }
        List<DeviceStatisticsDataEntity> deviceStatisticsDataEntityList =
            JsonUtil.parseArray(syncResultServerResp.getData(), DeviceStatisticsDataEntity.class);
        // A null parse result gives -1 with its own message; only a parsed list produces the
        // success code 0.
        if (deviceStatisticsDataEntityList == null) {
            return new SyncResult<>(-1, "invalid response data format");
        }
        return new SyncResult<>(0, " GetDeviceStatisticsDataTask success", deviceStatisticsDataEntityList);
    }

    @Override
    public void onPostExecute(Object result) {
        // Raw cast: any argument other than a SyncResult would throw ClassCastException here.
        deliverResult((SyncResult) result);
    }
}
