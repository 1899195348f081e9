/*
 * Turns a BLE touch-protocol scan result into device-add data. The product ID comes from the help
 * entity. The sub-product ID and the extra fields come from the BleTouchProtocol spec data. When
 * the spec data is any other type, getSubProductId returns "" and getBleDeviceInfo returns null.
 */
package cafebabe;

import android.bluetooth.le.ScanResult;

import com.huawei.iotplatform.appcommon.deviceadd.device.AddBleDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.protocol.BleSpecData;
import com.huawei.iotplatform.appcommon.deviceadd.protocol.BleTouchProtocol;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

import java.nio.charset.StandardCharsets;

public class BleTouchDevice extends BleDeviceInfoBuilder {
    public BleTouchDevice(ScanResult scanResult, MainHelpEntity mainHelpEntity, BleSpecData specData) {
        super(scanResult, mainHelpEntity, specData);
    }

    @Override
    public String getProductId() {
        return this.mainHelpEntity.getDeviceId();
    }

    @Override
    public String getSubProductId() {
        String str;
        if (!(this.bleSpecData instanceof BleTouchProtocol)) {
            return "";
        }
        // Masking keeps only the low 8 bits, so the hex text has one or two characters. For
        // example, 255 gives "ff" and 5 gives "5", which the branch below pads to "05".
        String hexString = Integer.toHexString(((BleTouchProtocol) this.bleSpecData).getSubModelId() & 255);
        if (hexString.length() < 2) {
            str = "0" + hexString;
        } else {
            str = hexString;
        }
        return str;
    }

    @Override
    public AddBleDeviceInfo getBleDeviceInfo() {
        if (!(this.bleSpecData instanceof BleTouchProtocol)) {
            return null;
        }
        AddBleDeviceInfo buildBleDeviceInfo = buildBleDeviceInfo();
        // If the base builder produces nothing, none of the touch-specific fields are filled.
        if (buildBleDeviceInfo == null) {
            return null;
        }
        BleTouchProtocol bleTouchProtocol = (BleTouchProtocol) this.bleSpecData;
        // The raw extra bytes are decoded as UTF-8 and used as the serial number.
        buildBleDeviceInfo.setDeviceSn(new String(bleTouchProtocol.getExtra(), StandardCharsets.UTF_8));
        buildBleDeviceInfo.setBusinessInfo(bleTouchProtocol.getBusiness() & 255);
        buildBleDeviceInfo.setBusinessExtendInfo(bleTouchProtocol.getBusinessEx());
        byte[] bytes = ((BleTouchProtocol) this.bleSpecData).getProtocolId();
        // Only the first protocol-ID byte is used, masked to 0..255; an empty array leaves the
        // protocol ID unset.
        if (bytes.length > 0) {
            buildBleDeviceInfo.setProtocolId(bytes[0] & 255);
        }
        return buildBleDeviceInfo;
    }
}
