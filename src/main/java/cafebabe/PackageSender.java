package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * Callback handed with each send attempt of a WifiAwareSendDataThread: a success status (0) stops
 * further resends, and every status and entity is passed on to the thread's own callback.
 */
public class PackageSender implements MessageCallback {
    public final WifiAwareSendDataThread sendThread;

    public PackageSender(WifiAwareSendDataThread sendThread) {
        this.sendThread = sendThread;
    }

    @Override
    public void onStatusChanged(int code, DeviceResponse response) {
        if (code == 0) {
            sendThread.stop();
        }
        MessageCallback callback = sendThread.messageCallback;
        if (callback != null) {
            callback.onStatusChanged(code, response);
        }
    }

    @Override
    public void onEntityReceived(BaseEntityModel entityModel) {
        MessageCallback callback = sendThread.messageCallback;
        if (callback != null) {
            callback.onEntityReceived(entityModel);
        }
    }
}
