package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

/**
 * network reconnect task class
 *
 */
public class NetworkReconnectTask implements Runnable {
    public final int retryCount;
    public final WifiConnector owner;

    public NetworkReconnectTask(WifiConnector owner, int retryCount) {
        this.owner = owner;
        this.retryCount = retryCount;
    }

    @Override
    public void run() {
        // The request must be present and valid; otherwise nothing is connected and no follow-up
        // messages are queued.
        if ((WifiConnector.getConnectSsidRequest(owner) != null) && WifiConnector.getConnectSsidRequest(owner).isValid()) {
            Log.info(true, WifiConnector.getTag(), new Object[] {
                "handleNetworkReconnect start connect ssid is ",
                    CommonLibUtil.fuzzyData(WifiConnector.getConnectSsidRequest(owner).getSsid())});
            int result = WifiConnector.connect(owner,
                WifiConnector.getConnectSsidRequest(owner).getSsid(), WifiConnector.getConnectSsidRequest(owner).getPassword(), retryCount);
            // The connect result is sent as message 3 after 2000 ms, while message 2 is sent after
            // only 100 ms, so message 2 is handled first.
            WifiConnector.sendMessageDelayed(owner, 3, 2000L, result);
            WifiConnector.sendEmptyMessageDelayed(owner, 2, 100L);
        } else {
            Log.warn(true, WifiConnector.getTag(), new Object[] {" handleNetworkReconnect in mConnectSsidRequest is invalid"});
        }
    }
}
