/*
 * XML counterpart of StationInfoJsonCallback. Each station-information reply goes, with the
 * poller's manager and result handler, to WifiScanManager.dispatchStationInfo for the same
 * Connected check.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class StationInfoXmlCallback implements EntityResponseCallback {
    public final StationInfoPoller poller;

    public StationInfoXmlCallback(StationInfoPoller poller) {
        this.poller = poller;
    }

    @Override // com.huawei.hilinkcomp.hilink.entity.callback.EntityResponseCallback
    public void onResponse(BaseEntityModel baseEntityModel) {
        WifiScanManager.dispatchStationInfo(this.poller.wifiScanManager, baseEntityModel, this.poller.resultHandler);
    }
}
