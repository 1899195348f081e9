package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.List;

/**
 * The direct cloud device list of CloudDeviceListTask, handed to the callback as a JSON string
 * like the hub branch of directGetDevices.
 */
public class CloudDeviceJsonTask extends CloudDeviceListTask {
    public final BaseCallback<String> jsonCallback;

    public CloudDeviceJsonTask(List<String> deviceIds, BaseCallback<String> callback) {
        super(deviceIds, null);
        this.jsonCallback = callback;
    }

    @Override
    public void deliverResult(SyncResult<List<HiLinkDeviceEntity>> result) {
        if (jsonCallback == null || result == null) {
            return;
        }
        jsonCallback.onResult(result.getCode(), result.getMsg(), JsonUtil.toJsonString(result.getData()));
    }
}
