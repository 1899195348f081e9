/*
 * Answers a plugin call with the current home's HomeVision devices as a JSON list. handleCall
 * queries the current home's devices, onDevicesLoaded filters them, and sendDevices reports the
 * JSON as success through the host handler manager. The method and params arguments and the
 * query's code and error are ignored, so a query that returns no data still reports success with
 * an empty list.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeVisionDeviceLoader implements PluginCallHandler2 {
    public static final String TAG = "qv4";

    @Override
    public void handleCall(String method, String params, PluginCallback callback) {
        DeviceSyncManager.getInstance().queryDevice(DataBaseApi.getCurrentHomeId(), (i, error, data) -> {
            onDevicesLoaded(callback, i, error, data);
        });
    }

    public final void onDevicesLoaded(PluginCallback callback, int code, String error, List data) {
        List<AiLifeDeviceEntity> homevisionList = filterHomeVision(data);
        sendDevices(homevisionList, callback);
    }

    /**
     * Never returns null: null input gives an empty list, null entries are skipped, and the order
     * of the input is kept.
     */
    public final List<AiLifeDeviceEntity> filterHomeVision(List<AiLifeDeviceEntity> aiLifeDeviceEntities) {
        List<AiLifeDeviceEntity> homevisionList = new ArrayList<>();
        if (aiLifeDeviceEntities == null) {
            return homevisionList;
        }
        for (AiLifeDeviceEntity deviceEntity : aiLifeDeviceEntities) {
            if (deviceEntity == null) {
                continue;
            }
            if (ProductUtils.isHomeVisionDevice(deviceEntity)) {
                homevisionList.add(deviceEntity);
            }
        }
        return homevisionList;
    }

    public final void sendDevices(List<AiLifeDeviceEntity> homeDeviceList, PluginCallback callback) {
        if (homeDeviceList != null) {
            LogUtil4.infoWithFile(true, TAG, "homeDeviceList.size:", homeDeviceList.size());
            HostHandlerManager.getInstance().reportPluginSuccess(callback, JsonUtil.toJsonString(homeDeviceList));
        } else {
            HostHandlerManager.getInstance().reportPluginSuccess(callback, JsonUtil.toJsonString(new ArrayList<>()));
        }
    }
}
