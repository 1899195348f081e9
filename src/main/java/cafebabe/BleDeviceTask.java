/*
 * Sends byte packets to a Bluetooth LE device one at a time on a dedicated background thread.
 * Callers queue packets with sendPackageData, and each packet becomes its own message on a handler
 * that writes it to the stored GATT characteristic. A write the stack refuses is queued again at
 * the front, so packets keep their order. Every attempt is followed by a 100 ms pause.
 * stopPackageData clears the GATT references, drops all queued packets and stops the thread, after
 * which later sends are only logged.
 */
package cafebabe;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class BleDeviceTask {
    public static final String TAG = "rpd";
    /**
     * Cleared by stopPackageData; while either this field or mGatt is null, handleMessage logs a
     * warning and writes nothing.
     */
    public BluetoothGattCharacteristic mCharacteristic;
    public BluetoothGatt mGatt;
    /**
     * Stays null when the constructor rejects its arguments, and becomes null again after
     * stopPackageData; postPackageData checks it before queuing.
     */
    public Handler mHandler;
    public HandlerThread mHandlerThread;
    public BleSpeakerConnector mSpeaker;

    /**
     * Runs on the HandlerThread's looper, so all writes happen one after another on that single
     * thread, in the order their messages were queued.
     */
    public class PackageHandler extends Handler {

        public PackageHandler(Looper looper) {
            super(looper);
        }

        @Override // android.os.Handler
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message == null) {
                Log.error(true, BleDeviceTask.TAG, "msg is null");
                return;
            }
            int what = message.what;
            // Only messages with what 1 carry packets; both sending paths create messages with
            // that code.
            if (what != 1) {
                Log.error(true, BleDeviceTask.TAG, "msg is null");
                return;
            }
            Object payload = message.obj;
            if (!(payload instanceof byte[])) {
                Log.error(true, BleDeviceTask.TAG, "data is not byte array");
                return;
            }
            byte[] data = (byte[]) payload;
            // Taking local copies means the null check and the write below use the same
            // references, even if stopPackageData clears the fields in the meantime.
            BluetoothGatt gatt = mGatt;
            BluetoothGattCharacteristic characteristic = mCharacteristic;
            if (gatt == null || characteristic == null) {
                Log.warn(true, BleDeviceTask.TAG, "mBluetoothGatt or mDataCharacteristic is null.");
            } else {
                characteristic.setValue(data);
                UUID uuid = characteristic.getUuid();
                String tag = BleDeviceTask.TAG;
                Object[] objArr = new Object[9];
                objArr[0] = "speakerNum";
                objArr[1] = Integer.valueOf(mSpeaker.getConnectType());
                objArr[2] = " send package start[";
                objArr[3] = Integer.valueOf(data.length);
                objArr[4] = "][";
                objArr[5] = Integer.valueOf(characteristic.getWriteType());
                objArr[6] = "][";
                objArr[7] = uuid != null ? CommonLibUtil.fuzzyHalfData(uuid.toString()) : null;
                objArr[8] = "]";
                Log.info(true, tag, objArr);
                Object[] objArr2 = new Object[7];
                objArr2[0] = "speakerNum";
                // BluetoothGatt.writeCharacteristic returns false when the write could not be
                // started, for example while an earlier write is still pending.
                boolean writeCharacteristic = gatt.writeCharacteristic(characteristic);
                String tag2 = BleDeviceTask.TAG;
                objArr2[1] = Integer.valueOf(mSpeaker.getConnectType());
                objArr2[2] = " send package end[";
                objArr2[3] = Integer.valueOf(data.length);
                objArr2[4] = "][";
                objArr2[5] = Boolean.valueOf(writeCharacteristic);
                objArr2[6] = "]";
                Log.info(true, tag2, objArr2);
                // A failed packet goes back to the front of the queue, so it is retried before any
                // later packet and order is kept; retries continue until a write succeeds or the
                // queue is cleared.
                if (!writeCharacteristic) {
                    Message obtainMessage = obtainMessage(1, data);
                    if (obtainMessage != null) {
                        Log.info(true, BleDeviceTask.TAG, "retry send pkg");
                        sendMessageAtFrontOfQueue(obtainMessage);
                    }
                }
                // The thread blocks for 100 ms after every attempt, including failed ones, so ten
                // queued packets take at least about one second.
                try {
                    TimeUnit.MILLISECONDS.sleep(100L);
                } catch (InterruptedException e) {
                    Log.error(BleDeviceTask.TAG, "Interrupted error");
                }
            }
        }
    }

    public BleDeviceTask(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int strategy, BleSpeakerConnector bleSpeakerConnector) {
        // When either argument is null, no thread is started and mHandler stays null.
        if (bluetoothGatt == null || bluetoothGattCharacteristic == null) {
            Log.error(true, TAG, "DeviceBluetoothTask init error");
            return;
        }
        Log.info(true, TAG, "new DeviceBluetoothTask strategy : ", Integer.valueOf(strategy));
        this.mGatt = bluetoothGatt;
        this.mCharacteristic = bluetoothGattCharacteristic;
        this.mSpeaker = bleSpeakerConnector;
        // HandlerThread.getLooper waits until the started thread has prepared its looper, so the
        // thread must be started first.
        HandlerThread handlerThread = new HandlerThread("AssembleSendDataPackage");
        this.mHandlerThread = handlerThread;
        handlerThread.start();
        this.mHandler = new PackageHandler(this.mHandlerThread.getLooper());
    }

    public void release() {
        stopPackageData();
    }

    public void sendPackageData(List<byte[]> list) {
        postPackageData(list);
    }

    public final void postPackageData(List<byte[]> list) {
        if (this.mHandler == null) {
            Log.warn(true, TAG, "sendPackageData package handler is null");
            return;
        }
        // Each packet becomes its own message, queued in list order; an empty list queues nothing.
        for (byte[] packet : list) {
            Log.info(true, TAG, "SpeakerNum", Integer.valueOf(this.mSpeaker.getConnectType()), " sendPackageData.");
            Message obtainMessage = this.mHandler.obtainMessage(1, packet);
            if (obtainMessage != null) {
                obtainMessage.sendToTarget();
            } else {
                Log.warn(true, TAG, "message is null");
            }
        }
    }

    public final void stopPackageData() {
        Log.info(true, TAG, "stopPackageData");
        // The references are cleared first, so a packet that is already being handled finds them
        // null and skips its write.
        this.mCharacteristic = null;
        this.mGatt = null;
        Handler handler = this.mHandler;
        if (handler != null) {
            // Passing null removes every pending message, including queued retries.
            handler.removeCallbacksAndMessages(null);
            this.mHandler = null;
        }
        HandlerThread handlerThread = this.mHandlerThread;
        if (handlerThread != null) {
            // quitSafely lets the looper finish the message it is running; nothing else is left,
            // because the queue was just emptied.
            handlerThread.quitSafely();
        }
    }
}
