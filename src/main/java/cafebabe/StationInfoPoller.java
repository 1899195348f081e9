/*
 * Rolling task that polls Wi-Fi station information until a reply shows the station connected.
 * Each tick sends one request, and its callback passes the reply to WifiScanManager. On timeout
 * the shared rolling manager is stopped and resultHandler receives message 4.
 */
package cafebabe;

import android.os.Handler;

import com.huawei.hilinkcomp.common.lib.rolling.RollingManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.api.json.JsonWlanApi;
import com.huawei.hilinkcomp.hilink.entity.entity.api.xml.XmlWlanApi;

public class StationInfoPoller extends RollingManager.RollingHandler {
    public final WifiScanManager wifiScanManager;
    public final Handler resultHandler;

    public StationInfoPoller(WifiScanManager wifiScanManager, Handler handler, long period, int maxCount, Handler resultHandler) {
        super(handler, period, maxCount);
        this.wifiScanManager = wifiScanManager;
        this.resultHandler = resultHandler;
    }

    /**
     * HOME equipment is queried through the JSON API and all other types through the XML API; both
     * callbacks end in the same handling.
     */
    @Override // com.huawei.hilinkcomp.common.lib.rolling.RollingManager.RollingHandler
    public void doSomething() {
        WifiScanManager.getLogTag();
        if (Entity.getDeviceType() == Entity.EquipmentType.HOME) {
            JsonWlanApi.getWlanStationInformation(new StationInfoJsonCallback(this));
        } else {
            XmlWlanApi.getWlanStationInformation(new StationInfoXmlCallback(this));
        }
    }

    /**
     * 4 is the same code DialStatusCallback sends for a dial failure without a PSK error.
     */
    @Override // com.huawei.hilinkcomp.common.lib.rolling.RollingManager.RollingHandler
    public void onTimeout() {
        if (WifiScanManager.getRollingManager(this.wifiScanManager) != null) {
            WifiScanManager.getRollingManager(this.wifiScanManager).stop();
        }
        Handler handler = this.resultHandler;
        if (handler != null) {
            handler.sendEmptyMessage(4);
        }
    }
}
