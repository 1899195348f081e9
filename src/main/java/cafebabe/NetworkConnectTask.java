/*
 * Runs one connect attempt for the owning WifiConnectService's pending connect request. It reads
 * the request's ssid, password and extra parameters, starts the connection, and then schedules two
 * follow-up messages back on the owner.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

/**
 * Connects to the network of the pending connect request if that request is valid.
 *
 */
public class NetworkConnectTask implements Runnable {
    public final WifiConnectService owner;

    public NetworkConnectTask(WifiConnectService wifiConnectService) {
        this.owner = wifiConnectService;
    }

    @Override
    public void run() {
        // A null or invalid request only logs a warning, and no message is scheduled.
        if (owner.connectRequest != null
                && owner.connectRequest.isValid()) {
            Log.info(true, WifiConnectService.getTag(), "handleNetworkConnect start connect ssid is ",
                CommonLibUtil.fuzzyData(owner.connectRequest.getSsid()));
            int addNetwork = owner.connectWifiApByTypeWithPassword(owner.connectRequest.getSsid(),
                owner.connectRequest.getPassword(), WifiConnectService.ConnectParams.getExtra(
                    owner.connectRequest));
            // The value returned by the connect call goes with message 3 after 2000 ms, and
            // message 2 is sent after 100 ms, so message 2 arrives first.
            owner.sendMessageDelayed(3, 2000L, addNetwork);
            owner.sendEmptyMessageDelayed(2, 100L);
        } else {
            Log.warn(true, WifiConnectService.getTag(), " handleNetworkConnect in mConnectSsidRequest is invalid");
        }
    }
}
