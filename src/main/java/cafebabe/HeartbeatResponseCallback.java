/*
 * Handles the reply to one heartbeat message sent to one device. onStatusChanged logs the stored
 * message id and result code; code 0 refreshes that device's session heartbeat in
 * NanSessionManager, and any other code is only logged as a timeout. Received entities are
 * ignored.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * 发送心跳监听类
 */
public class HeartbeatResponseCallback implements DeviceStatusListener3 {

    public final int messageId;

    public final NanSessionManager nanSessionManager;

    public final String deviceId;

    public HeartbeatResponseCallback(NanSessionManager nanSessionManager, int messageId, String deviceId) {
        this.nanSessionManager = nanSessionManager;
        this.messageId = messageId;
        this.deviceId = deviceId;
    }

    @Override
    public void onStatusChanged(int code, DeviceResponse response) {
        Log.info(true, NanSessionManager.getTag(), "sendHeartbeatMessage receive heartbeat messageId ",
                messageId, " code is ", code);
        // A non-zero code leaves the session's heartbeat state unchanged here.
        if (code == 0) {
            NanSessionManager.updateSessionHeartbeat(nanSessionManager, deviceId);
        } else {
            Log.warn(true, NanSessionManager.getTag(),
                "sendHeartbeatMessage receive heartbeat messageId timeout ", messageId);
        }
    }

    @Override
    public void onEntityReceived(final BaseEntityModel baseEntityModel) {
    }
}
