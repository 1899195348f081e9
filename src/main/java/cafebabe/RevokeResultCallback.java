/*
 * Adapts the generic BaseCallback result of a device revoke request to a BleAdvDeviceRegister. It
 * logs the result code and message. On code 0 it asks the register to retry registration; on any
 * other code it posts message 1002 to the register's handler.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class RevokeResultCallback implements BaseCallback {
    public final BleAdvDeviceRegister register;

    public RevokeResultCallback(BleAdvDeviceRegister bleAdvDeviceRegister) {
        this.register = bleAdvDeviceRegister;
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback
    public void onResult(int errorCode, String errorDesc, Object returnObj) {
        // returnObj is cast to String, so a non-String value throws ClassCastException. The string
        // is handed on but handleRevokeResult does not read it.
        handleRevokeResult(errorCode, errorDesc, (String) returnObj);
    }

    /**
     * Any non-zero result is a failure and posts message 1002 to the register's revoke handler;
     * only result 0 registers the device again.
     */
    public void handleRevokeResult(int result, String str, String data) {
        Log.info(true, BleAdvDeviceRegister.getTag(), "set device revoke result: ", Integer.valueOf(result), " msg: ", str);
        if (result != 0) {
            Log.warn(true, BleAdvDeviceRegister.getTag(), "set device revoke fail.");
            BleAdvDeviceRegister.getRegisterHandler(this.register).sendEmptyMessage(1002);
            return;
        }
        this.register.retryRegister();
    }
}
