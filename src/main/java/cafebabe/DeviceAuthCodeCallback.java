package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * Result of BleManager.requestAuthCode: LogTag.getDeviceAuthCode has saved the code under the
 * device id, so success sends the device id on (1014, sendAuthCode reads the stored code by it);
 * failure ends the auth step with 1018.
 */
public class DeviceAuthCodeCallback implements BaseCallback<String> {
    public final BleManager owner;

    public DeviceAuthCodeCallback(BleManager owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(int errorCode, String message, String authCode) {
        Log.info(true, BleManager.getTag(), "getDeviceAuthCode result=", Integer.valueOf(errorCode));
        if (errorCode == 0) {
            this.owner.sendDeviceIdMsg();
        } else {
            this.owner.handler.sendEmptyMessage(1018);
        }
    }
}
