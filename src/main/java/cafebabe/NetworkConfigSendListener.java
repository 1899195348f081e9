/*
 * Bridges the send callbacks of WifiAwareSendDataThread to a NanSessionManager. Each package and
 * its callback are forwarded to NanSessionManager.dispatchSendMessage for the held manager, and
 * completion is only logged.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class NetworkConfigSendListener implements WifiAwareSendDataThread.SendDataListener {
    public final NanSessionManager manager;

    public NetworkConfigSendListener(NanSessionManager nanSessionManager) {
        manager = nanSessionManager;
    }

    @Override
    public void onSendPackage(WifiAwareMessage wifiAwareMessage, MessageCallback messageCallback) {
        NanSessionManager.dispatchSendMessage(manager, wifiAwareMessage, messageCallback);
    }

    @Override
    public void onSendFinished(WifiAwareMessage wifiAwareMessage) {
        Log.debug(NanSessionManager.getTag(), new Object[]{"sendNetworkConfig done"});
    }
}
