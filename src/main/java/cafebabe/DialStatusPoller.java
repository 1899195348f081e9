/*
 * Rolling task that asks for the Wi-Fi dial failure status on each tick and hands each reply to a
 * new DialStatusCallback. WifiScanManager.newDialPoller builds it with a 1000 ms period, maxCount
 * 10 and one Handler used both for scheduling and as resultHandler.
 */
package cafebabe;

import android.os.Handler;

import com.huawei.hilinkcomp.common.lib.rolling.RollingManager;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonWlanApi;

public class DialStatusPoller extends RollingManager.RollingHandler {
    public final WifiScanManager wifiScanManager;
    public final Handler resultHandler;

    public DialStatusPoller(WifiScanManager wifiScanManager, Handler handler, long period, int maxCount, Handler resultHandler) {
        super(handler, period, maxCount);
        this.wifiScanManager = wifiScanManager;
        this.resultHandler = resultHandler;
    }

    /**
     * On timeout it stops the shared rolling manager, registers a station-info poller and starts
     * again, sending nothing to resultHandler. This is the same path the callback takes when no
     * PSK error is reported.
     */
    @Override // com.huawei.hilinkcomp.common.lib.rolling.RollingManager.RollingHandler
    public void onTimeout() {
        if (WifiScanManager.getRollingManager(this.wifiScanManager) != null) {
            WifiScanManager.getRollingManager(this.wifiScanManager).stop();
        }
        if (WifiScanManager.getRollingManager(this.wifiScanManager) != null) {
            WifiScanManager.getLogTag();
            WifiScanManager.getRollingManager(this.wifiScanManager).registerTask(WifiScanManager.getStationInfoPoller(this.wifiScanManager, this.resultHandler));
            WifiScanManager.getRollingManager(this.wifiScanManager).start();
        }
    }

    @Override // com.huawei.hilinkcomp.common.lib.rolling.RollingManager.RollingHandler
    public void doSomething() {
        JsonWlanApi.getWiFiDialFailedStatus(new DialStatusCallback(this));
    }
}
