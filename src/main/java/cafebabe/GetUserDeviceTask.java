/*
 * Reads the locally stored devices through DeviceManager and converts them to the local control
 * device type. doInBackground serialises the stored HiLinkDeviceEntity list with fastjson and
 * parses it back as HiLinkDevice, so fields are matched by their JSON names. onPostExecute
 * forwards the code, message and list to the callback. Every result built here has code 0,
 * including when no devices are stored.
 */
package cafebabe;

import com.alibaba.fastjson.JSON;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.localcontrol.openapi.entity.HiLinkDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the user's stored devices and hands them to the callback as local control devices; both
 * classes share the JSON field names (devId, devName, devInfo).
 */
public class GetUserDeviceTask extends BaseTask<List<HiLinkDevice>> {
    private static final String TAG = "LocalControl-GetUserDeviceTask";

    public BaseCallback<List<HiLinkDevice>> callback;

    public GetUserDeviceTask(BaseCallback<List<HiLinkDevice>> callback) {
        this.callback = callback;
    }

    @Override
    public SyncResult<List<HiLinkDevice>> doInBackground() {
        List<HiLinkDeviceEntity> entities = DeviceManager.getInstance().get();
        // With nothing stored, an empty list is returned without any JSON conversion.
        if (entities == null || entities.isEmpty()) {
            return new SyncResult<>(0, "", new ArrayList<>());
        }
        // The JSON round trip copies each entity into a HiLinkDevice by field name; a null parse
        // is replaced by an empty list below.
        List<HiLinkDevice> devices = JSON.parseArray(JSON.toJSONString(entities), HiLinkDevice.class);
        Log.info(true, TAG, "user devices: ", devices == null ? 0 : devices.size());
        return new SyncResult<>(0, "", devices == null ? new ArrayList<>() : devices);
    }

    @Override
    public void onPostExecute(SyncResult<List<HiLinkDevice>> result) {
        if (callback == null) {
            return;
        }
        callback.onResult(result.getCode(), result.getMsg(), result.getData());
    }
}
