package cafebabe;

import android.bluetooth.le.ScanResult;

import com.huawei.iotplatform.appcommon.deviceadd.device.AddBleDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.protocol.BleSpecData;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

/**
 * Device info for advertisements of protocol version one; the sub product id is the serial that
 * the business steps read into {@link ExtendedBleSpecData}.
 */
public class BleDeviceTypeB extends BleDeviceInfoBuilder {
    public BleDeviceTypeB(ScanResult scanResult, MainHelpEntity mainHelpEntity, BleSpecData specData) {
        super(scanResult, mainHelpEntity, specData);
    }

    @Override
    public String getProductId() {
        return this.mainHelpEntity.getDeviceId();
    }

    @Override
    public String getSubProductId() {
        if (!(this.bleSpecData instanceof ExtendedBleSpecData)) {
            return "";
        }
        return ((ExtendedBleSpecData) this.bleSpecData).getSerial();
    }

    @Override
    public AddBleDeviceInfo getBleDeviceInfo() {
        return buildBleDeviceInfo();
    }
}
