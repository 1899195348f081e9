/*
 * Adapts a nearby BLE scan result into device-add info. The product id comes from the help
 * entity's device id, and fields from the BLE spec data are added to the built info.
 */
package cafebabe;

import android.bluetooth.le.ScanResult;

import com.huawei.iotplatform.appcommon.deviceadd.device.AddBleDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.protocol.BleSpecData;
import com.huawei.iotplatform.appcommon.deviceadd.protocol.NearByDiscoveryOneHopProtocol;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

/**
 * 附近设备的信息
 */
public class NearbyBleDeviceInfo extends BleDeviceInfoBuilder {
    public NearbyBleDeviceInfo(ScanResult scanResult, MainHelpEntity mainHelpEntity, BleSpecData bleSpecData) {
        super(scanResult, mainHelpEntity, bleSpecData);
    }

    @Override
    public String getProductId() {
        return this.mainHelpEntity.getDeviceId();
    }

    @Override
    public String getSubProductId() {
        return "";
    }

    @Override
    public AddBleDeviceInfo getBleDeviceInfo() {
        AddBleDeviceInfo bleDeviceInfo = buildBleDeviceInfo();
        if (this.bleSpecData != null && bleDeviceInfo != null) {
            // Keeps bits 1 to 7 of businessEx as a value from 0 to 127: 0x1FF shifts to 0xFF and
            // masks to 0x7F (127). When bleSpecData or the built info is null, the info is
            // returned as built.
            bleDeviceInfo.setBusinessExtendInfo((this.bleSpecData.getBusinessEx() >> 1) & 0x7f);
            bleDeviceInfo.setCustomData(NearByDiscoveryOneHopProtocol.getCustomData(this.bleSpecData.getRawData()));
        }
        return bleDeviceInfo;
    }
}
