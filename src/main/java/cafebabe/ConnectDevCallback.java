package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * Result of the gateway "connectDev" command sent by DeviceConnectHelper.connectDevice; no caller
 * waits for it, so the result is only logged.
 */
public class ConnectDevCallback implements BaseCallback<Object> {
    @Override
    public void onResult(int code, String result, Object obj) {
        Log.info(true, DeviceConnectHelper.getTag(), "connectBleByGateway result = ", code);
    }
}
