/*
 * Receives the BLE response to a device version query. It hands the error code and response body,
 * together with the device being provisioned, to BleProvisioner.dispatchDeviceVersion for the
 * owning provisioner.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceConnectEntity;
import com.huawei.iotplatform.appcommon.homebase.ble.advble.AdvBleEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

public class DeviceVersionCallback implements EntityCallback {
    public final DeviceConnectEntity deviceEntity;

    public final BleProvisioner owner;

    public DeviceVersionCallback(BleProvisioner owner, DeviceConnectEntity deviceEntity) {
        this.owner = owner;
        this.deviceEntity = deviceEntity;
    }

    /**
     * 实现entity回调接口
     *
     * @param result 实体类对象
     */
    @Override
    public void onEntityReceived(BaseEntityModel result) {
        // A null response is logged and dropped, and a response of any type other than
        // AdvBleEntityModel is ignored without logging, so the provisioner gets nothing in either
        // case.
        if (result == null) {
            Log.warn(true, BleProvisioner.getTag(), new Object[] {"query device version rsp is null."});
            return;
        }
        if (result instanceof AdvBleEntityModel) {
            AdvBleEntityModel model = (AdvBleEntityModel) result;
            Log.info(true, BleProvisioner.getTag(), new Object[] {
                "query device version send result code: ", model.getErrorCode(), " ser: ", model.getService(),
                " data: ", model.getResponseBody()
            });

            BleProvisioner.dispatchDeviceVersion(owner, model.getErrorCode(), model.getResponseBody(), deviceEntity);
        }
    }
}
