/*
 * Receives the reply to a device-info query sent during BLE network configuration and forwards it
 * to the owning BleNetConfigProcess. An AdvBleEntityModel reply is logged with its code, service
 * and fuzzed body, and its response body is passed to onDeviceInfoReceived. Any other reply type
 * counts as failure and posts message 1006 to the owner's handler.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.homebase.ble.advble.AdvBleEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * 下发查询设备信息后接收返回的实现
 *
 */
public class DeviceInfoQueryCallback2 implements EntityCallback2 {
    public final BleNetConfigProcess owner;

    public DeviceInfoQueryCallback2(BleNetConfigProcess scanDeviceInfo) {
        this.owner = scanDeviceInfo;
    }

    @Override
    public void onEntityReceived(BaseEntityModel baseEntityModel) {
        // A null model fails this instanceof check and so takes the failure branch.
        if (baseEntityModel instanceof AdvBleEntityModel) {
            AdvBleEntityModel advBleEntityModel = (AdvBleEntityModel) baseEntityModel;
            Log.info(true, BleNetConfigProcess.getTag(), "send query device info code:",
                    advBleEntityModel.getErrorCode(), " ser:", advBleEntityModel.getService(), " data: ",
                    CommonLibUtil.fuzzyData(advBleEntityModel.getResponseBody()));
            owner.onDeviceInfoReceived(advBleEntityModel.getResponseBody());
        } else {
            Log.warn(true, BleNetConfigProcess.getTag(), "query device info fail, get rsp error.");
            owner.mDeviceMessageHandler.sendEmptyMessage(1006);
        }
    }
}
