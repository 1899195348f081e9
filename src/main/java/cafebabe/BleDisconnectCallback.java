/*
 * Only logs the error code from a BLE disconnect result, under DeviceConnectHelper's tag. It
 * starts no other work and keeps no state.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class BleDisconnectCallback implements BaseCallback<Object> {
    @Override // com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback
    public void onResult(int errorCode, String msg, Object result) {
        Log.info(true, DeviceConnectHelper.getTag(), "disconnectBleByGateway result = ", Integer.valueOf(errorCode));
    }
}
