/*
 * Chooses which BleDeviceProvider implementation wraps a scanned BLE device, based on flags in its
 * BleSpecData. It is exposed as one shared instance.
 */
package cafebabe;

import android.bluetooth.le.ScanResult;

import com.huawei.iotplatform.appcommon.deviceadd.protocol.BleSpecData;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

/**
 * Ble设备的产品
 *
 */
public class BleDeviceFactory {
    public static final BleDeviceFactory INSTANCE = new BleDeviceFactory();

    /**
     * 获取工厂的实例
     *
     * @return BleDeviceFactory
     */
    public static BleDeviceFactory getInstance() {
        return INSTANCE;
    }

    /**
     * 创建Ble设备实例
     *
     * @param result scanResult
     * @param entity MainHelpEntity
     * @param spec   BleSpecData
     * @return BleDeviceProvider
     */
    public BleDeviceProvider createDevice(ScanResult result, MainHelpEntity entity, BleSpecData spec) {
        // Without a MainHelpEntity no device is built, and the caller gets null.
        if (entity == null) {
            return null;
        }
        // The checks run in this order, so a spec that is both business-six and
        // business-one-flagged becomes a BleTouchDevice.
        if (spec != null && spec.isBusinessSix()) {
            return new BleTouchDevice(result, entity, spec);
        }
        if (spec != null && spec.isBusinessOneFlagged()) {
            return new BleDeviceTypeB(result, entity, spec);
        }
        // This covers a null spec or one with neither flag.
        return new NearbyBleDeviceInfo(result, entity, spec);
    }
}
