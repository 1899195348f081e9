/*
 * Turns a Bluetooth LE scan result, plus optional help-center data, into an AddBleDeviceInfo for
 * the device-adding flow. The constructor stores the three inputs in public fields, and
 * buildBleDeviceInfo reads them when it is called. Subclasses supply the product and sub-product
 * ids through the two abstract getters, which the build step calls. The build returns null when
 * the scan result, its device or its scan record is missing.
 */
package cafebabe;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.LocaleUtil;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddBleDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.protocol.BleSpecData;
import com.huawei.iotplatform.appcommon.deviceadd.utils.AddDeviceUtil;
import com.huawei.iotplatform.appcommon.deviceadd.utils.BluetoothUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

/**
 * 蓝牙设备信息产出
 */
public abstract class BleDeviceInfoBuilder implements BleDeviceProvider {
    public static final String TAG = "gwd";

    public ScanResult scanResult;

    public MainHelpEntity mainHelpEntity;

    public BleSpecData bleSpecData;

    /**
     * 构造方法
     *
     * @param scanResult    蓝牙扫描结果
     * @param helpEntity    配网帮助中心信息
     * @param bleSpecData   蓝牙广播中包含的原始协议
     */
    public BleDeviceInfoBuilder(ScanResult scanResult, MainHelpEntity helpEntity,
            BleSpecData bleSpecData) {
        this.scanResult = scanResult;
        this.mainHelpEntity = helpEntity;
        this.bleSpecData = bleSpecData;
    }

    /**
     * 根据扫描结果构建蓝牙设备信息
     *
     * @return 蓝牙设备信息，扫描信息缺失时返回null
     */
    public AddBleDeviceInfo buildBleDeviceInfo() {
        // The three guards run in this order because every later step reads the device or the
        // record. A missing scan result, device or record is logged and yields null, never a
        // partly filled object.
        if (scanResult == null) {
            Log.warn(true, TAG, "mScanResult is null");
            return null;
        }

        BluetoothDevice scannedDevice = scanResult.getDevice();
        if (scannedDevice == null) {
            Log.warn(true, TAG, "scannedDevice is null");
            return null;
        }

        ScanRecord scanRecord = scanResult.getScanRecord();
        if (scanRecord == null) {
            Log.warn(true, TAG, "scanRecord is null");
            return null;
        }

        AddBleDeviceInfo bleDeviceInfo = new AddBleDeviceInfo();
        bleDeviceInfo.setProductId(getProductId());
        // An empty or null sub-product id becomes "00". getSubProductId is called twice here, so a
        // subclass should return the same value on each call.
        bleDeviceInfo.setSubProductId(
                TextUtils.isEmpty(getSubProductId()) ? "00" : getSubProductId()
        );
        // Factory, model, version code and type id stay unset when there is no help entity. The
        // calls below still pass the possibly null entity to AddDeviceUtil.
        if (mainHelpEntity != null) {
            bleDeviceInfo.setFactoryId(mainHelpEntity.getManufacturerId());
            bleDeviceInfo.setDeviceTypeCode(mainHelpEntity.getDeviceModel());
            bleDeviceInfo.setDeviceVersionCode(mainHelpEntity.getDeviceVersionCode());
            bleDeviceInfo.setDeviceTypeId(mainHelpEntity.getDeviceTypeId());
        }
        bleDeviceInfo.setLocalName(scanRecord.getDeviceName());
        bleDeviceInfo.setDeviceNameSpreading(AddDeviceUtil.getDeviceNameSpreading(mainHelpEntity));
        bleDeviceInfo.setFactoryName(AddDeviceUtil.getManufacturerName(mainHelpEntity));
        // The device address fills the MAC, the SSID and, when it is non-empty, the device id in
        // upper case under the default locale. For example, "aa:bb:cc:dd:ee:ff" becomes the id
        // "AA:BB:CC:DD:EE:FF".
        bleDeviceInfo.setMac(scannedDevice.getAddress());
        bleDeviceInfo.setSsid(scannedDevice.getAddress());
        if (!TextUtils.isEmpty(scannedDevice.getAddress())) {
            bleDeviceInfo.setDeviceId(scannedDevice.getAddress().toUpperCase(LocaleUtil.getDefaultLocale()));
        }
        bleDeviceInfo.setRssi(scanResult.getRssi());
        // Stores the raw advertising bytes of the scan record, not a parsed form.
        bleDeviceInfo.setAdvertiseDatas(scanRecord.getBytes());
        bleDeviceInfo.setAdvertiseServiceUuids(BluetoothUtil.getInstance().getAdvertiseServiceUuidsStrings(
                scannedDevice.getUuids()));
        bleDeviceInfo.setDeviceTypeName(AddDeviceUtil.getDeviceTypeName(mainHelpEntity));
        bleDeviceInfo.setSourceType("ble_device");
        return bleDeviceInfo;
    }

    /**
     * Subclasses derive the ids. getProductId is stored as returned, while getSubProductId gets
     * the "00" default above.
     */
    public abstract String getProductId();

    public abstract String getSubProductId();
}
