/*
 * Answers a plugin call with the stored devices whose type code is "A0B", ignoring the action and
 * params. It reads device records through DataBaseApiBase, converts them with
 * DeviceApi.toDeviceEntities, filters them and reports the list as JSON through
 * HostHandlerManager. An empty database or an empty conversion reports an empty JSON array, so
 * each return path reports success.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.ArrayList;
import java.util.List;

public class SmartLockListHandler implements PluginCallHandler2 {
    public static final String TAG = "yv4";

    @Override
    public void handleCall(String action, String params, PluginCallback pluginCallback) {
        List<DeviceInfoTable> deviceInfo = DataBaseApiBase.getDeviceInfo();
        if (deviceInfo.isEmpty()) {
            HostHandlerManager.getInstance().reportPluginSuccess(pluginCallback, JsonUtil.toJsonString(new ArrayList()));
            return;
        }
        List<AiLifeDeviceEntity> deviceEntities = DeviceApi.toDeviceEntities(deviceInfo);
        if (deviceEntities.isEmpty()) {
            HostHandlerManager.getInstance().reportPluginSuccess(pluginCallback, JsonUtil.toJsonString(deviceEntities));
            return;
        }
        List<AiLifeDeviceEntity> filterAiLifeDevices = filterAiLifeDevices(deviceEntities);
        LogUtil4.infoWithFile(true, TAG, "smartLockList.size:", Integer.valueOf(filterAiLifeDevices.size()));
        HostHandlerManager.getInstance().reportPluginSuccess(pluginCallback, JsonUtil.toJsonString(filterAiLifeDevices));
    }

    /**
     * Keeps input order and skips null entries. The constant is compared first, so a null device
     * type is excluded without an exception. The result is a new list sized to the input.
     */
    public final List<AiLifeDeviceEntity> filterAiLifeDevices(List<AiLifeDeviceEntity> list) {
        ArrayList arrayList = new ArrayList(list.size());
        for (AiLifeDeviceEntity aiLifeDeviceEntity : list) {
            if (aiLifeDeviceEntity != null && "A0B".equals(aiLifeDeviceEntity.getDeviceType())) {
                arrayList.add(aiLifeDeviceEntity);
            }
        }
        return arrayList;
    }
}
