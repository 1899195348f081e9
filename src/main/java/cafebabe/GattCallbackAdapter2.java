/*
 * Relays Android GATT client callbacks for a BLE device to the GATT listener that
 * BleAdvDeviceService holds for deviceService, logging each event with the speaker's connect type
 * first. Every relay runs inside lock and is skipped while no listener is set. Services-discovered
 * events set serviceDiscovered, and MTU changes are relayed only after that flag is set and only
 * on success, so MTU reports depend on service discovery having happened first.
 */
package cafebabe;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public class GattCallbackAdapter2 extends BluetoothGattCallback {
    /**
     * Every listener lookup and call happens while holding this lock, so the GATT callbacks of
     * this adapter reach the listener one at a time, and any other code that synchronizes on it is
     * serialized with them.
     */
    public final Object lock = new Object();
    public final BleAdvDeviceService deviceService;
    /**
     * Starts false; onServicesDiscovered sets it true on its first call whatever the status, after
     * which MTU changes are forwarded.
     */
    public final AtomicBoolean serviceDiscovered = new AtomicBoolean(false);

    public GattCallbackAdapter2(BleAdvDeviceService bleAdvDeviceService) {
        this.deviceService = bleAdvDeviceService;
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        Log.info(true, BleAdvDeviceService.getTag(), "SpeakerNum", Integer.valueOf(BleAdvDeviceService.getSpeaker(this.deviceService).getConnectType()), " onCharacteristicChanged");
        synchronized (this.lock) {
            // The listener is fetched again for the call, so both the null check and the call sit
            // inside the lock.
            if (BleAdvDeviceService.getGattListener(this.deviceService) != null) {
                BleAdvDeviceService.getGattListener(this.deviceService).onCharacteristicChanged(bluetoothGattCharacteristic);
            }
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int i) {
        Log.info(true, BleAdvDeviceService.getTag(), "SpeakerNum", Integer.valueOf(BleAdvDeviceService.getSpeaker(this.deviceService).getConnectType()), " onCharacteristicWrite, status : ", Integer.valueOf(i));
        synchronized (this.lock) {
            if (BleAdvDeviceService.getGattListener(this.deviceService) != null) {
                BleAdvDeviceService.getGattListener(this.deviceService).onCharacteristicRead(bluetoothGattCharacteristic, i);
            }
        }
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt bluetoothGatt, int i, int i2) {
        Log.info(true, BleAdvDeviceService.getTag(), "SpeakerNum", Integer.valueOf(BleAdvDeviceService.getSpeaker(this.deviceService).getConnectType()), " onConnectionStateChange status = ", Integer.valueOf(i), " newState = ", Integer.valueOf(i2));
        synchronized (this.lock) {
            if (BleAdvDeviceService.getGattListener(this.deviceService) != null) {
                // Status and new state are passed on exactly as received; this adapter does not
                // interpret them.
                BleAdvDeviceService.getGattListener(this.deviceService).onValueChanged(i, i2);
            }
        }
    }

    @Override
    public void onMtuChanged(BluetoothGatt bluetoothGatt, int i, int i2) {
        Log.info(true, BleAdvDeviceService.getTag(), "SpeakerNum", Integer.valueOf(BleAdvDeviceService.getSpeaker(this.deviceService).getConnectType()), " onMtuChanged, status : ", Integer.valueOf(i2), " has service discovered ", Boolean.valueOf(this.serviceDiscovered.get()));
        // An MTU change that arrives before any service discovery is only logged and then dropped.
        if (this.serviceDiscovered.get()) {
            synchronized (this.lock) {
                // Here i is the new MTU and i2 the GATT status; only status 0 forwards, and it is
                // the MTU value that goes to the listener's onStatusChanged.
                if (i2 == 0) {
                    if (BleAdvDeviceService.getGattListener(this.deviceService) != null) {
                        BleAdvDeviceService.getGattListener(this.deviceService).onStatusChanged(i);
                    }
                }
            }
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt bluetoothGatt, int i) {
        Log.info(true, BleAdvDeviceService.getTag(), "SpeakerNum", Integer.valueOf(BleAdvDeviceService.getSpeaker(this.deviceService).getConnectType()), " onServicesDiscovered");
        // The flag is set before the status is checked, so even a failed discovery opens the MTU
        // path.
        this.serviceDiscovered.compareAndSet(false, true);
        synchronized (this.lock) {
            // Services reach the listener only on status 0 with a non-null gatt; other outcomes
            // are just logged.
            if (i == 0) {
                if (bluetoothGatt != null && BleAdvDeviceService.getGattListener(this.deviceService) != null) {
                    BleAdvDeviceService.getGattListener(this.deviceService).onServicesDiscovered(bluetoothGatt.getServices());
                }
            }
        }
    }
}
