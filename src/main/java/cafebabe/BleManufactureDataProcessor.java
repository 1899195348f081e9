/*
 * Turns a BLE scan result into device entries by matching it against a cached list of help
 * entities, while the SLE entity path always yields an empty list.
 */
package cafebabe;

import android.bluetooth.le.ScanResult;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.SleScanDeviceEntity;
import com.huawei.iotplatform.appcommon.deviceadd.protocol.BleSpecData;
import com.huawei.iotplatform.appcommon.deviceadd.utils.AddDeviceUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

import java.util.Collections;
import java.util.List;

public class BleManufactureDataProcessor extends BaseScanProcessor {
    public static final String TAG = "p2e";

    public List<MainHelpEntity> helpEntities;

    @Override
    public List<AddDeviceInfo> parseScanResult(ScanResult result, BleSpecData paramObject) {
        Log.info(true, TAG, "start ble manufacture data discovery processor.");
        // A false result from logScanResult stops processing here, so callers get null rather than
        // an empty list.
        if (!logScanResult(result)) {
            return null;
        }
        // The list is fetched once and reused; if the cache returns null, the next call tries
        // again.
        if (helpEntities == null) {
            helpEntities = MainHelpCache2.getBleDevices();
        }
        return AddDeviceUtil.handScanResult(result, helpEntities);
    }

    @Override
    public List<AddDeviceInfo> parseSleScanEntity(SleScanDeviceEntity sleScanDeviceEntity) {
        return Collections.emptyList();
    }
}
