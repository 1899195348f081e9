/*
 * Handles the response to writing a verification code during device registration and chooses one
 * of three outcomes. A null response goes to the no-response path with one fewer retry. An
 * errorCode of 0 notifies the registry's listener and reports message 1003. Any other code goes to
 * the registry's failure handler.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

public class RegisterVerifyCallback implements EntityCallback {
    public final AddDeviceManager registry;
    public final int retryCount;
    public final VerifyCodeSessionInfo params;

    public RegisterVerifyCallback(AddDeviceManager addDeviceManager, int retryCount, VerifyCodeSessionInfo verifyCodeSessionInfo) {
        this.registry = addDeviceManager;
        this.retryCount = retryCount;
        this.params = verifyCodeSessionInfo;
    }

    @Override
    public void onEntityReceived(BaseEntityModel baseEntityModel) {
        Log.info(true, AddDeviceManager.getTag(), "registerDeviceWriteVerifyCode: onResponse");
        if (baseEntityModel != null) {
            int i = baseEntityModel.errorCode;
            if (i == 0) {
                onWriteSuccess(baseEntityModel);
                return;
            } else {
                AddDeviceManager.onWriteVerifyCodeFailedFor(this.registry, baseEntityModel);
                return;
            }
        }
        // The retry count is decremented here, so a callback built with 3 hands 2 to the handler;
        // what happens at zero is decided there.
        AddDeviceManager.onWriteVerifyCodeNoResponseFor(this.registry, this.retryCount - 1, this.params);
    }

    public final void onWriteSuccess(BaseEntityModel baseEntityModel) {
        Log.info(true, AddDeviceManager.getTag(), "registerDeviceWriteVerifyCode: success write");
        // With no listener, the notification is skipped but the success log and the 1003 result
        // report below still run.
        if (AddDeviceManager.getRegisterListener(this.registry) != null) {
            AddDeviceManager.getRegisterListener(this.registry).onCreateSessionResult(baseEntityModel, this.params.getVerifyCode(), this.params.getRemark());
        }
        ErrorReporter.log(Boolean.FALSE, AddDeviceManager.getTag(), "msgno=", 1003L, "| register DeviceWriteVerifyCode success ");
        ErrorReporter.reportResult(1003L, 0L);
    }
}
