/*
 * Runnable that retries a Wi-Fi connection for a WifiConnectService. When the owner holds a valid
 * connect request, it connects with that request's SSID and password and the stored retry count,
 * then schedules two messages on the owner. Otherwise it only logs a warning.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

/**
 * network reconnect task class
 *
 */
public class NetworkReconnectTask implements Runnable {
    public final int retryCount;
    public final WifiConnectService owner;

    public NetworkReconnectTask(WifiConnectService owner, int retryCount) {
        this.owner = owner;
        this.retryCount = retryCount;
    }

    @Override
    public void run() {
        if ((owner.connectRequest != null) && owner.connectRequest.isValid()) {
            Log.info(true, WifiConnectService.getTag(), new Object[] {
                "handleNetworkReconnect start connect ssid is ",
                    CommonLibUtil.fuzzyData(owner.connectRequest.getSsid())});
            int result = owner.connectWifiApByType(
                owner.connectRequest.getSsid(), owner.connectRequest.getPassword(), retryCount);
            // The connect result rides on message 3 after 2000 ms. Message 2 is posted after 100
            // ms, so it is delivered first.
            owner.sendMessageDelayed(3, 2000L, result);
            owner.sendEmptyMessageDelayed(2, 100L);
        } else {
            Log.warn(true, WifiConnectService.getTag(), new Object[] {" handleNetworkReconnect in mConnectSsidRequest is invalid"});
        }
    }
}
