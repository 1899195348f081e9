/*
 * Handles the reply to a device verify code request for DeviceNoRouterSpekeManager, reaching the
 * manager only through its static access methods. A reply counts as success only when the error
 * code is 0 and the returned object is a GetVerifyCodeEntity; the entity is then stored on the
 * manager and message 82 is sent with argument 3. Any other reply asks the manager to send its
 * get-verify-code message with the retry count lowered by one.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.entity.GetVerifyCodeEntity;

public class VerifyCodeCallback implements BaseCallback<Object> {
    public final DeviceNoRouterSpekeManager mManager;
    /**
     * Retry count given at construction; it never changes here, and a failure passes one less than
     * it onward.
     */
    public final int mRetryTime;

    public VerifyCodeCallback(DeviceNoRouterSpekeManager deviceNoRouterManager, int retryTime) {
        this.mManager = deviceNoRouterManager;
        this.mRetryTime = retryTime;
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback
    public void onResult(int errorCode, String errorDesc, Object returnObj) {
        Log.info(true, DeviceNoRouterSpekeManager.getTag(), "handleGetDeviceVerifyCode: errorCode is ", Integer.valueOf(errorCode));
        if (errorCode != 0 || !(returnObj instanceof GetVerifyCodeEntity)) {
            handleFailure();
        } else {
            handleSuccess((GetVerifyCodeEntity) returnObj);
        }
    }

    private void handleFailure() {
        Log.warn(true, DeviceNoRouterSpekeManager.getTag(), "handleGetDeviceVerifyCode failed");
        // Passes the count minus one to the manager. Whether the retries stop at zero is decided
        // by handleGetDeviceVerifyCode (message 81).
        int i2 = this.mRetryTime - 1;
        DeviceNoRouterSpekeManager deviceNoRouterManager = this.mManager;
        DeviceNoRouterSpekeManager.accessSendGetVerifyCodeMessage(deviceNoRouterManager, i2);
    }

    public final void handleSuccess(GetVerifyCodeEntity getVerifyCodeEntity) {
        Log.info(true, DeviceNoRouterSpekeManager.getTag(), "handleGetDeviceVerifyCode succeed");
        DeviceNoRouterSpekeManager.accessSetVerifyCodeEntity(this.mManager, getVerifyCodeEntity);
        DeviceNoRouterSpekeManager deviceNoRouterManager = this.mManager;
        DeviceNoRouterSpekeManager.accessSendMessageWithArg(deviceNoRouterManager, 82, 3);
    }
}
