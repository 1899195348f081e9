package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.entity.GetVerifyCodeEntity;

/**
 * Result handler for one verify-code request. mRetryTime is the remaining count passed to the
 * manager on failure.
 */
public class VerifyCodeCallback implements BaseCallback<Object> {
    public final DeviceNoRouterManager mManager;
    public final int mRetryTime;

    public VerifyCodeCallback(DeviceNoRouterManager deviceNoRouterManager, int i) {
        this.mManager = deviceNoRouterManager;
        this.mRetryTime = i;
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback
    public void onResult(int i, String str, Object obj) {
        Log.info(true, DeviceNoRouterManager.getTag(), "handleGetDeviceVerifyCode: errorCode is ", Integer.valueOf(i));
        // A zero code with an entity of the wrong type counts as a failure and triggers a retry.
        if (i != 0 || !(obj instanceof GetVerifyCodeEntity)) {
            handleFailure();
        } else {
            handleSuccess((GetVerifyCodeEntity) obj);
        }
    }

    private void handleFailure() {
        Log.warn(true, DeviceNoRouterManager.getTag(), "handleGetDeviceVerifyCode failed");
        // Passes the count minus one to the manager. Whether the retries stop at zero is decided
        // by callScheduleGetVerifyCode.
        int i2 = this.mRetryTime - 1;
        DeviceNoRouterManager deviceNoRouterManager = this.mManager;
        DeviceNoRouterManager.callScheduleGetVerifyCode(deviceNoRouterManager, i2);
    }

    public final void handleSuccess(GetVerifyCodeEntity getVerifyCodeEntity) {
        Log.info(true, DeviceNoRouterManager.getTag(), "handleGetDeviceVerifyCode succeed");
        // The entity is stored before message 82 is sent, so the handler for that message can read
        // it.
        DeviceNoRouterManager.setVerifyCodeEntity(this.mManager, getVerifyCodeEntity);
        DeviceNoRouterManager deviceNoRouterManager = this.mManager;
        DeviceNoRouterManager.callSendMessage(deviceNoRouterManager, 82, 3);
    }
}
