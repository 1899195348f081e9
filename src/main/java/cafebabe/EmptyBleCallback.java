/*
 * Implements BleBaseCallback with six methods that each do nothing. It serves wherever a BLE
 * callback object is required but its state, service, characteristic and MTU events can be
 * ignored.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.callback.BleBaseCallback;

/**
 * Ble连接相关状态回调
 */
public class EmptyBleCallback implements BleBaseCallback {
    @Override
    public void onConnectionStateChange(String deviceId, int status, int newState) {
        // 无需实现
    }

    @Override
    public void onServicesDiscovered(int status) {
        // 无需实现
    }

    @Override
    public void onCharacteristicWrite(String value) {
        // 无需实现
    }

    @Override
    public void onCharacteristicRead(String value) {
        // 无需实现
    }

    @Override
    public void onCharacteristicChanged(String value) {
        // 无需实现
    }

    @Override
    public void onMtuChanged(int mtu, int status) {
        // 无需实现
    }
}
