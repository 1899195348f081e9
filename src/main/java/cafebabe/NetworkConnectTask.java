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
        // The request is fetched again on every call, so a request changed by another thread
        // between calls could break the null check.
        if (WifiConnectService.getConnectSsidRequest(owner) != null
                && WifiConnectService.getConnectSsidRequest(owner).isValid()) {
            Log.info(true, WifiConnectService.getTag(), "handleNetworkConnect start connect ssid is ",
                CommonLibUtil.fuzzyData(WifiConnectService.getConnectSsidRequest(owner).getSsid()));
            // The result of addNetwork travels as the argument of message 3, sent after 2000 ms.
            int addNetwork = WifiConnectService.addNetwork(owner, WifiConnectService.getConnectSsidRequest(owner).getSsid(),
                WifiConnectService.getConnectSsidRequest(owner).getPassword(), WifiConnectService.ConnectParams.getSecurityType(
                    WifiConnectService.getConnectSsidRequest(owner)));
            WifiConnectService.sendDelayedMessageWithArg(owner, 3, 2000L, addNetwork);
            // Message 2 is sent after 100 ms, so it is normally handled before message 3, which
            // waits 2000 ms.
            WifiConnectService.sendDelayedMessage(owner, 2, 100L);
        } else {
            Log.warn(true, WifiConnectService.getTag(), " handleNetworkConnect in mConnectSsidRequest is invalid");
        }
    }
}
