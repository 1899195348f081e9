/*
 * Runs on the looper given at construction and forwards each non-null message, with the connector
 * it was built for, to WifiNetworkConnector.dispatchMessage.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 将消息转交给Wi-Fi组网配置连接器处理的Handler
 */
public class WifiHandler extends Handler {
    public final WifiNetworkConnector connector;

    public WifiHandler(WifiNetworkConnector connector, Looper looper) {
        super(looper);
        this.connector = connector;
    }

    @Override
    public void handleMessage(Message message) {
        // A null message is dropped here, so the connector never dispatches one.
        if (message == null) {
            return;
        }
        WifiNetworkConnector.dispatchMessage(this.connector, message);
    }
}
