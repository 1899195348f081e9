/*
 * Relays Wi-Fi Aware device callbacks to a WifiAwareSendDataThread: status changes go through its
 * static forwardMessage with the session id, and received entities go to its messageCallback.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

/**
 * WifiAware回调监听类
 */
public class WifiAwareCallbackAdapter implements DeviceStatusListener3 {
    public final WifiAwareSendDataThread mSendDataThread;

    public WifiAwareCallbackAdapter(WifiAwareSendDataThread wifiAwareSendDataThread) {
        mSendDataThread = wifiAwareSendDataThread;
    }

    @Override
    public void onStatusChanged(int sessionID, DeviceResponse deviceResponse) {
        WifiAwareSendDataThread.forwardMessage(mSendDataThread, sessionID, deviceResponse);
    }

    @Override
    public void onEntityReceived(BaseEntityModel entity) {
        // messageCallback is read on each call, so entities are dropped with a warning while it is
        // null.
        if (mSendDataThread.messageCallback != null) {
            mSendDataThread.messageCallback.onEntityReceived(entity);
        } else {
            Log.warn(true, WifiAwareSendDataThread.TAG, "mRunnableTask.sendMessage mWifiAwareMessageCallback is null");
        }
    }
}
