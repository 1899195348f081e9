/*
 * Sends BLE packets by copying each packet's bytes into the packet's GATT characteristic and
 * asking the stored BluetoothGatt to write it. The base class BleDataSender2 is built with the
 * name "AdvBleSendTask" and calls process for each packet. process rejects empty data or a missing
 * characteristic, then returns whether writeCharacteristic accepted the write.
 */
package cafebabe;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * 蓝牙通信发送的处理器
 */
public class BluetoothPackageSendTask extends BleDataSender2<BluetoothGattCharacteristic> {
    public static final String TAG = "voe";
    public BluetoothGatt gatt;

    /**
     * 构造函数
     *
     * @param gatt gatt
     */
    public BluetoothPackageSendTask(BluetoothGatt gatt) {
        super("AdvBleSendTask");
        this.gatt = gatt;
    }

    @Override
    public boolean process(Packet<BluetoothGattCharacteristic> packet) {
        // A null or zero-length byte array is refused before the characteristic is touched, so an
        // empty payload never reaches the GATT layer.
        byte[] dataBytes = packet.getBytes();
        if (dataBytes == null || dataBytes.length == 0) {
            Log.warn(true, TAG, "dataBytes is invalid");
            return false;
        }
        BluetoothGattCharacteristic characteristic = packet.getValue();
        if (characteristic == null) {
            Log.warn(true, TAG, "characteristic is null");
            return false;
        }
        // setValue changes the characteristic object in place, so the value stays on it after this
        // call until the next packet overwrites it.
        characteristic.setValue(dataBytes);
        boolean state = writeCharacteristic(characteristic);
        Log.info(true, TAG, "send package index", packet.getStatus(), " package size: ",
            dataBytes.length, " isWriteSuccess: ", state);
        return state;
    }

    public final boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (characteristic == null) {
            Log.warn(true, TAG, "characteristic is null");
            return false;
        }
        Log.info(true, TAG, "writeCharacteristic in");
        if (gatt == null) {
            Log.warn(true, TAG, "writeCharacteristic mBluetoothGatt == null");
            return false;
        }
        // On Android this return value only says whether the write request was started; the
        // outcome of the write itself arrives later through the GATT callback.
        if (!gatt.writeCharacteristic(characteristic)) {
            Log.warn(true, TAG, "writeCharacteristic return false");
            return false;
        }
        return true;
    }
}
