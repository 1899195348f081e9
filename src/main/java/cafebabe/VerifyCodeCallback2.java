/*
 * Handles the result of a verification-code request made while a device is being registered. A
 * successful result goes to the AddDeviceManager's register listener, while any failure is logged
 * and handed back to AddDeviceManager to retry with the stored request code.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.entity.GetVerifyCodeEntity;

public class VerifyCodeCallback2 implements BaseCallback<Object> {
    public final AddDeviceManager registerHost;
    public final int requestCode;

    public VerifyCodeCallback2(AddDeviceManager addDeviceManager, int requestCode) {
        this.registerHost = addDeviceManager;
        this.requestCode = requestCode;
    }

    private void onVerifyCodeFailed(int i) {
        Log.warn(true, AddDeviceManager.getTag(), "registerDeviceGetVerifyCode: getVerifyCode failed errorCode:", Integer.valueOf(i));
        // The retry receives the same requestCode this callback was built with, along with the
        // fixed value 30002000.
        AddDeviceManager.retryGetVerifyCodeFor(this.registerHost, this.requestCode, 30002000);
    }

    private void onVerifyCodeSucceeded(GetVerifyCodeEntity getVerifyCodeEntity) {
        Log.info(true, AddDeviceManager.getTag(), "registerDeviceGetVerifyCode: getVerifyCode succeed");
        // If no listener is set, the fetched code is logged as a success but then dropped.
        if (AddDeviceManager.getRegisterListener(this.registerHost) != null) {
            AddDeviceManager.getRegisterListener(this.registerHost).onVerifyCode(getVerifyCodeEntity);
        }
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback
    public void onResult(int errorCode, String errorDesc, Object returnObj) {
        Log.info(true, AddDeviceManager.getTag(), "registerDeviceGetVerifyCode: errorCode is ", Integer.valueOf(errorCode), ", msg is ", errorDesc);
        // Success needs both a zero error code and a GetVerifyCodeEntity; for example, errorCode 0
        // with a null returnObj still takes the failure path, passing code 0.
        if (errorCode != 0 || !(returnObj instanceof GetVerifyCodeEntity)) {
            onVerifyCodeFailed(errorCode);
        } else {
            onVerifyCodeSucceeded((GetVerifyCodeEntity) returnObj);
        }
    }
}
