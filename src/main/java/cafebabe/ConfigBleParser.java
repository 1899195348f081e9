/*
 * Turns one BLE advertisement that carries touch-protocol data into at most one device to add. The
 * model id bytes are read from the protocol data, turned into a hex string and looked up in the
 * main help store. A match goes with the scan result to createBleDeviceInfo, and the built device
 * is passed to reportBluetoothDevices. Every failing step returns an empty list, and SLE scan
 * entities always yield none.
 */
package cafebabe;

import android.bluetooth.le.ScanResult;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddBleDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.SleScanDeviceEntity;
import com.huawei.iotplatform.appcommon.deviceadd.protocol.BleSpecData;
import com.huawei.iotplatform.appcommon.deviceadd.protocol.BleTouchProtocol;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

import java.util.Collections;
import java.util.List;

/**
 * Parses scan results of business type six (touch-to-config devices): the model id in the
 * advertisement names the help entry, and BleDeviceFactory builds the device from it.
 */
public class ConfigBleParser extends BaseScanProcessor {
    public static final String TAG = "ConfigBleParser";

    @Override
    public List<AddDeviceInfo> parseScanResult(ScanResult scanResult, BleSpecData bleSpecData) {
        Log.info(true, TAG, "start ble config discovery processor.");
        // Both a true result from logScanResult and touch-protocol data are needed; any other spec
        // data type is skipped without logging.
        if (!logScanResult(scanResult) || !(bleSpecData instanceof BleTouchProtocol)) {
            return Collections.emptyList();
        }
        BleTouchProtocol touchProtocol = (BleTouchProtocol) bleSpecData;
        // The hex form of the model id is the key of the help store, so the byte order read here
        // must match how the store keys its entries.
        String modelId = CommonLibUtil.parseByteToHexString(touchProtocol.getModelId());
        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(modelId);
        if (mainHelpEntity == null) {
            // Only the device address is logged with the miss, through formatLog.
            Log.warn(true, TAG, formatLog("match mainHelp by model id fail", scanResult.getDevice().getAddress()));
            return Collections.emptyList();
        }
        AddBleDeviceInfo deviceInfo = createBleDeviceInfo(scanResult, touchProtocol, mainHelpEntity);
        if (deviceInfo == null) {
            return Collections.emptyList();
        }
        return reportBluetoothDevices(Collections.singletonList(deviceInfo));
    }

    @Override
    public List<AddDeviceInfo> parseSleScanEntity(SleScanDeviceEntity sleScanDeviceEntity) {
        // This parser handles BLE scan results only, so SLE entities always give an empty list.
        return Collections.emptyList();
    }
}
