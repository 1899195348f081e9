/*
 * Receives the response to a broadcast network-configuration query and passes it to the owning
 * configuration process. A reply of the expected entity type is unpacked and handed to the shared
 * finish step. Any other reply fails the caller's callback directly.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.ble.advble.AdvBleEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * 广播配网执行结果回调处理
 */
public class AdvBleQueryCallback implements BaseResponseListener {
    /**
     * Process whose message handler and finish step this callback uses; it is fixed at
     * construction.
     */
    public final BaseNetConfigProcess owner;
    public final BaseCallback callback;

    public AdvBleQueryCallback(BaseNetConfigProcess entity, BaseCallback callback) {
        this.owner = entity;
        this.callback = callback;
    }

    @Override
    public void onEntityReceived(BaseEntityModel entity) {
        // A null entity also fails this instanceof test, so a missing reply takes this failure
        // path and ends with -1 and an empty body.
        if (!(entity instanceof AdvBleEntityModel)) {
            Log.warn(true, BaseNetConfigProcess.getTag(), new Object[]{"query device info fail, get rsp error."});
            this.owner.mDeviceMessageHandler.removeMessages(1007);
            callback.onResult(-1, "config fail", "");
            return;
        }
        AdvBleEntityModel advBleEntity = (AdvBleEntityModel) entity;
        // The reply's error code, service and body, plus the same callback, go to the owner's
        // shared finish step rather than being judged here.
        BaseNetConfigProcess.dispatchConfigMsgFinish(this.owner, advBleEntity.getErrorCode(),
            advBleEntity.getService(), advBleEntity.getResponseBody(), callback);
    }
}
