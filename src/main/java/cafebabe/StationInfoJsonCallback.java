/*
 * Receives a JSON station-information reply and forwards it, with the owning poller's manager and
 * result handler, to WifiScanManager.dispatchStationInfo, which reports a connection once the
 * station is Connected.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class StationInfoJsonCallback implements EntityResponseCallback {
    public final StationInfoPoller poller;

    public StationInfoJsonCallback(StationInfoPoller poller) {
        this.poller = poller;
    }

    @Override // com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback
    public void onResponse(BaseEntityModel baseEntityModel) {
        WifiScanManager.dispatchStationInfo(this.poller.wifiScanManager, baseEntityModel, this.poller.resultHandler);
    }
}
