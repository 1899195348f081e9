package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiDialFailedStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Handles one dial-status reply: no PSK error switches to station-info polling, anything else
 * stops all polling and reports the failure to the result handler.
 */
public class DialStatusCallback implements EntityResponseCallback {
    public final DialStatusPoller poller;

    public DialStatusCallback(DialStatusPoller poller) {
        this.poller = poller;
    }

    @Override // com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback
    public void onResponse(BaseEntityModel baseEntityModel) {
        // Only a successful reply with a PSK error code of 0 counts as a clean dial.
        if (baseEntityModel instanceof WifiDialFailedStatusEntityModel && baseEntityModel.errorCode == 0
                && ((WifiDialFailedStatusEntityModel) baseEntityModel).getDiagPskError() == 0) {
            if (WifiScanManager.getRollingManager(this.poller.wifiScanManager) != null) {
                WifiScanManager.getRollingManager(this.poller.wifiScanManager).stop();
            }
            // No dial error: switch to polling the station connection state.
            if (WifiScanManager.getRollingManager(this.poller.wifiScanManager) != null) {
                WifiScanManager.getLogTag();
                WifiScanManager.getRollingManager(this.poller.wifiScanManager).registerTask(WifiScanManager.getStationInfoPoller(this.poller.wifiScanManager, this.poller.resultHandler));
                WifiScanManager.getRollingManager(this.poller.wifiScanManager).start();
                return;
            }
        }
        // Failure path: reply of the wrong type, nonzero error code or a PSK error stops polling
        // and tells the handler: 5 for a PSK error (wrong password), 4 for any other failure.
        if (WifiScanManager.getRollingManager(this.poller.wifiScanManager) != null) {
            WifiScanManager.getRollingManager(this.poller.wifiScanManager).stop();
        }
        if (this.poller.resultHandler != null) {
            this.poller.resultHandler.sendEmptyMessage(baseEntityModel instanceof WifiDialFailedStatusEntityModel
                    && ((WifiDialFailedStatusEntityModel) baseEntityModel).getDiagPskError() != 0 ? 5 : 4);
        }
    }
}
