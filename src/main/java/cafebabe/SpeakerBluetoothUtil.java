/*
 * Looks the device up in DeviceRepository2 and returns the first of its serial number and BLE MAC
 * that passes the platform's Bluetooth address check.
 */
package cafebabe;

import android.bluetooth.BluetoothAdapter;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

/**
 * 音箱蓝牙地址：设备序列号是合法蓝牙地址时即为音箱的蓝牙地址，否则取 BLE MAC（与删除设备时解除配对的取法相同）。
 */
public class SpeakerBluetoothUtil {
    private SpeakerBluetoothUtil() {
    }

    /**
     * @return the speaker's Bluetooth address, or "" when the device has no valid one
     */
    public static String getBluetoothMacAddress(String deviceId) {
        AiLifeDeviceEntity entity = DeviceRepository2.getDeviceById(deviceId);
        // A device missing from the repository, or one without device info, yields the empty
        // string at once.
        if (entity == null || entity.getDeviceInfo() == null) {
            return "";
        }
        String address = entity.getDeviceInfo().getSn();
        // The platform check wants six colon-separated uppercase hex pairs, so a lowercase or
        // short serial falls through to the BLE MAC.
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            address = entity.getDeviceInfo().getBleMac();
        }
        return BluetoothAdapter.checkBluetoothAddress(address) ? address : "";
    }
}
