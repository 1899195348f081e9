/*
 * Sends a list of byte packets to a BLE GATT characteristic one at a time, on a dedicated handler
 * thread. sendPackets stores the target characteristic in a shared field and queues one message
 * per packet. SendHandler writes each packet in order; when a write is refused it puts the same
 * packet back at the front of the queue, and after every attempt it pauses for 100 ms. stop clears
 * the shared GATT and characteristic, drops the queued messages and ends the thread.
 */
package cafebabe;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BleDataSender {
    public static final String TAG = "b5e";
    public BluetoothGattCharacteristic mDataCharacteristic;
    public BluetoothGatt mGatt;
    public Handler mHandler;
    public HandlerThread mSendPackageThread;

    /**
     * With a null GATT no thread or handler is created, so every later sendPackets call queues
     * nothing.
     */
    public BleDataSender(BluetoothGatt bluetoothGatt) {
        if (bluetoothGatt == null) {
            Log.error(true, TAG, "DeviceBluetoothTask init error");
            return;
        }
        Log.info(true, TAG, "new BleDataSendTask ");
        this.mGatt = bluetoothGatt;
        HandlerThread handlerThread = new HandlerThread("BleDataSendTask");
        this.mSendPackageThread = handlerThread;
        handlerThread.start();
        this.mHandler = new SendHandler(this.mSendPackageThread.getLooper());
    }

    /**
     * Clearing mGatt and mDataCharacteristic first makes a message that is already being handled
     * log and return instead of writing. quitSafely lets the looper finish messages already due,
     * then stops it.
     */
    public void stop() {
        Log.info(true, TAG, "stopPackageData");
        this.mDataCharacteristic = null;
        this.mGatt = null;
        Handler handler = this.mHandler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            this.mHandler = null;
        }
        HandlerThread handlerThread = this.mSendPackageThread;
        if (handlerThread != null) {
            handlerThread.quitSafely();
        }
    }

    /**
     * The characteristic lives in a shared field rather than in each message, so a second call
     * changes the target for packets from the first call that are still queued.
     */
    public void sendPackets(List<byte[]> list, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        if (list == null || bluetoothGattCharacteristic == null) {
            Log.error(true, TAG, "value or sendCharacter is null");
            return;
        }
        this.mDataCharacteristic = bluetoothGattCharacteristic;
        if (this.mHandler != null) {
            for (byte[] bArr : list) {
                Message obtainMessage = this.mHandler.obtainMessage(1, bArr);
                if (obtainMessage != null) {
                    obtainMessage.sendToTarget();
                }
            }
        }
    }

    public class SendHandler extends Handler {
        public SendHandler(Looper looper) {
            super(looper);
        }

        @Override // android.os.Handler
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message == null) {
                Log.error(true, BleDataSender.TAG, "msg is null");
                return;
            }
            if (message.what != 1) {
                Log.error(true, BleDataSender.TAG, "msg is null");
            } else if (message.obj instanceof byte[]) {
                byte[] bArr = (byte[]) message.obj;
                BluetoothGatt gatt = BleDataSender.this.mGatt;
                BluetoothGattCharacteristic characteristic = BleDataSender.this.mDataCharacteristic;
                if (gatt == null || characteristic == null) {
                    Log.error(true, BleDataSender.TAG, "mBluetoothGatt or mDataCharacteristic is null.");
                    return;
                }
                characteristic.setValue(bArr);
                boolean writeCharacteristic = gatt.writeCharacteristic(characteristic);
                Log.info(true, BleDataSender.TAG, "send package size: ", Integer.valueOf(bArr.length), " isWriteCharacteristic: ", Boolean.valueOf(writeCharacteristic));
                if (!writeCharacteristic) {
                    Message obtainMessage = obtainMessage(1, bArr);
                    if (obtainMessage != null) {
                        Log.info(true, BleDataSender.TAG, "retry send package.");
                        sendMessageAtFrontOfQueue(obtainMessage);
                    }
                }
                try {
                    // The 100 ms pause follows every write, including refused ones, so each packet
                    // waits at least 100 ms after the previous attempt.
                    TimeUnit.MILLISECONDS.sleep(100);
                } catch (InterruptedException unused) {
                    Log.error(BleDataSender.TAG, "Interrupted exception.");
                }
            } else {
                Log.error(true, BleDataSender.TAG, "data is not byte array");
            }
        }
    }
}
