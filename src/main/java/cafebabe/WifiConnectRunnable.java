/*
 * Performs one step of connecting to Wi-Fi by network id for a WifiConnectService, using the
 * service's pending connect request.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

public class WifiConnectRunnable implements Runnable {
    public final WifiConnectService wifiConnector;

    public WifiConnectRunnable(WifiConnectService wifiConnectService) {
        this.wifiConnector = wifiConnectService;
    }

    @Override // java.lang.Runnable
    public void run() {
        // With a present, valid request, it logs the ssid after fuzzyData and connects by network
        // id. It then schedules message 3 carrying that id after 2000 ms and empty message 2 after
        // 100 ms. Otherwise it only logs a warning. The request is read again from the service at
        // each use.
        if (WifiConnectService.getConnectSsidRequest(this.wifiConnector) != null && WifiConnectService.getConnectSsidRequest(this.wifiConnector).isValid()) {
            Log.info(true, WifiConnectService.getLogTag(), "handleConnectWifiByNetworkId ssid is ", CommonLibUtil.fuzzyData(WifiConnectService.getConnectSsidRequest(this.wifiConnector).getSsid()), " network id is ", Integer.valueOf(WifiConnectService.getConnectSsidRequest(this.wifiConnector).getNetworkId()));
            WifiConnectService.connectWifiByNetworkId(this.wifiConnector, WifiConnectService.getConnectSsidRequest(this.wifiConnector).getNetworkId());
            WifiConnectService.sendMessageWithArgDelayed(this.wifiConnector, 3, 2000L, WifiConnectService.getConnectSsidRequest(this.wifiConnector).getNetworkId());
            WifiConnectService.sendEmptyMessageDelayed(this.wifiConnector, 2, 100L);
            return;
        }
        Log.warn(true, WifiConnectService.getLogTag(), " handleConnectWifiByNetworkId in mConnectSsidRequest is invalid");
    }
}
