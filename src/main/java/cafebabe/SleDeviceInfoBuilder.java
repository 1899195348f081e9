/*
 * Builds the AddSleDeviceInfo that the add flow uses for one scanned SLE device, drawing on three
 * sources. The scan entity gives the local name and the MAC, the spec data gives the product ids
 * and the advertise data, and the optional help entity gives the factory, type and version fields.
 * Each build() call makes a new object from the fields as they are at that moment.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.LocaleUtil;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddSleDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.SleScanDeviceEntity;
import com.huawei.iotplatform.appcommon.deviceadd.utils.AddDeviceUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

/**
 * 星闪设备信息产出: the SLE counterpart of BleDeviceInfoBuilder. The product id is the spec data's
 * name and the sub product id its serial, as SleDeviceScanner reads them.
 */
public class SleDeviceInfoBuilder {
    public static final String TAG = "SleDeviceInfoBuilder";

    public SleScanDeviceEntity scanDeviceEntity;

    /**
     * May be null; the factory, type and version fields are then left unset.
     */
    public MainHelpEntity mainHelpEntity;

    public ExtendedBleSpecData specData;

    public SleDeviceInfoBuilder(SleScanDeviceEntity scanDeviceEntity, MainHelpEntity mainHelpEntity,
            ExtendedBleSpecData specData) {
        this.scanDeviceEntity = scanDeviceEntity;
        this.mainHelpEntity = mainHelpEntity;
        this.specData = specData;
    }

    /**
     * @return 星闪设备信息，扫描信息缺失时返回null
     */
    public AddSleDeviceInfo build() {
        // The scan entity and the spec data are both required, because the name, MAC, product id
        // and advertise data come from them. Only mainHelpEntity may be missing.
        if (scanDeviceEntity == null || specData == null) {
            Log.warn(true, TAG, "scan device or spec data is null");
            return null;
        }
        AddSleDeviceInfo deviceInfo = new AddSleDeviceInfo();
        // The product id comes straight from the spec data's name, with no check for empty.
        deviceInfo.setProductId(specData.getName());
        // An empty sub product id is stored as "00", as for BLE devices.
        deviceInfo.setSubProductId(TextUtils.isEmpty(specData.getSerial()) ? "00" : specData.getSerial());
        if (mainHelpEntity != null) {
            deviceInfo.setFactoryId(mainHelpEntity.getManufacturerId());
            deviceInfo.setDeviceTypeCode(mainHelpEntity.getDeviceModel());
            deviceInfo.setDeviceVersionCode(mainHelpEntity.getDeviceVersionCode());
            deviceInfo.setDeviceTypeId(mainHelpEntity.getDeviceTypeId());
        }
        deviceInfo.setLocalName(scanDeviceEntity.getDeviceName());
        deviceInfo.setDeviceNameSpreading(AddDeviceUtil.getDeviceNameSpreading(mainHelpEntity));
        deviceInfo.setFactoryName(AddDeviceUtil.getManufacturerName(mainHelpEntity));
        // One MAC value fills three fields: mac, ssid and, upper-cased, the device id.
        String mac = scanDeviceEntity.getMac();
        deviceInfo.setMac(mac);
        deviceInfo.setSsid(mac);
        // For example "aa:bb:cc:dd:ee:ff" gives the device id "AA:BB:CC:DD:EE:FF", upper-cased
        // with the default locale. A null or empty MAC leaves the device id unset, while mac and
        // ssid still get that value.
        if (!TextUtils.isEmpty(mac)) {
            deviceInfo.setDeviceId(mac.toUpperCase(LocaleUtil.getDefaultLocale()));
        }
        deviceInfo.setAdvertiseDatas(specData.getScanData());
        deviceInfo.setDeviceTypeName(AddDeviceUtil.getDeviceTypeName(mainHelpEntity));
        deviceInfo.setSourceType("sle_device");
        return deviceInfo;
    }
}
