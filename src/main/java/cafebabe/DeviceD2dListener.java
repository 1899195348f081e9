/*
 * Turns a device-to-device message from a source device into a "deviceDataChanged" home event. The
 * raw JSON is parsed only to confirm it is a readable D2dMessageEntity. The event itself carries a
 * fixed "scene" service for the sender, wrapped in a control response that TopoManager builds with
 * the shared manager.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.entity.D2dMessageEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.DeviceDataChangeEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ServiceEntity;
import com.huawei.smarthome.homehub.DevD2dDataListener;

import java.util.ArrayList;
import java.util.List;

public class DeviceD2dListener extends DevD2dDataListener.DevD2dDataListenerStub {
    private final TopoManager manager;

    DeviceD2dListener(TopoManager topoManager) {
        this.manager = topoManager;
    }

    @Override
    public void onDataReceived(String sourceDeviceId, String data) {
        Log.info(true, TopoManager.getTag(), "onReceiveDevD2dData, d2dSourceDeviceId=", CommonLibUtil.fuzzyData(sourceDeviceId));
        // An unparseable payload yields null here, and the method then returns without sending any
        // event.
        D2dMessageEntity d2dMessageEntity = JsonUtil.parseObject(data, D2dMessageEntity.class);
        DeviceDataChangeEntity deviceDataChangeEntity = new DeviceDataChangeEntity();
        if (d2dMessageEntity == null) {
            Log.warn(true, TopoManager.getTag(), "onReceiveDevD2dData d2DMessageEntity is null");
            return;
        }
        deviceDataChangeEntity.setDeviceId(sourceDeviceId);
        // None of the parsed message content is copied, so listeners learn only that the sender's
        // "scene" service changed and must query for details.
        List<ServiceEntity> services = new ArrayList<>();
        ServiceEntity serviceEntity = new ServiceEntity();
        serviceEntity.setServiceId("scene");
        services.add(serviceEntity);
        deviceDataChangeEntity.setServices(services);
        deviceDataChangeEntity.setDeviceId(sourceDeviceId);
        // The event name goes to the notifier and also into the response JSON, and the entity is
        // passed along as the event's object.
        HomeEventNotifier.getInstance().notifyEvent("deviceDataChanged", JsonUtil.toJsonString(TopoManager.buildControlResponseOf(this.manager, deviceDataChangeEntity, "deviceDataChanged", deviceDataChangeEntity.getDeviceId(), "device")), deviceDataChangeEntity);
    }
}
