/*
 * Sends byte packets to one GATT characteristic one at a time on a dedicated background thread.
 * The constructor starts a HandlerThread and binds a SendHandler to its looper. enqueuePackets
 * posts each packet as a what=1 message, and handleMessage writes it, requeues it at the front on
 * failure and then pauses 100 ms. releaseResources clears the GATT references and the handler and
 * quits the thread, after which new packets are dropped.
 */
package cafebabe;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * bluetooth task util.
 *
 */
public class BlePacketSender {
    public static final String TAG = "gq2";

    /**
     * Stays null when the constructor rejects its arguments, and is set to null by
     * releaseResources; enqueuePackets checks it and then does nothing.
     */
    public Handler mSenderHandler;

    public HandlerThread mHandlerThread;

    public BluetoothGatt mGatt;

    public BluetoothGattCharacteristic mCharacteristic;

    /**
     * DeviceBluetoothTask 初始化
     *
     * @param bleGatt BluetoothGatt
     * @param dataCharacteristic 特征值
     * @param strategy 写入策略
     */
    public BlePacketSender(BluetoothGatt bleGatt,
        BluetoothGattCharacteristic dataCharacteristic, int strategy) {
        // On null input the thread is never started, so every later sendPackets call is silently
        // ignored.
        if (bleGatt == null || dataCharacteristic == null) {
            LogUtil4.errorWithFile(true, TAG, "DeviceBluetoothTask init error");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "new DeviceBluetoothTask strategy : ", strategy);
        mGatt = bleGatt;
        mCharacteristic = dataCharacteristic;
        mHandlerThread = new HandlerThread("AssembleSendDataPackage");
        mHandlerThread.start();
        mSenderHandler = new SendHandler(mHandlerThread.getLooper());
    }

    /**
     * Queues packets for sending.
     *
     * @param packets 数据信息
     */
    public void sendPackets(List<byte[]> packets) {
        enqueuePackets(packets);
    }

    public final void enqueuePackets(List<byte[]> packets) {
        if (mSenderHandler == null) {
            return;
        }
        // Packets are posted in list order and the handler's single thread processes them in that
        // order, so a list of three becomes three writes spaced about 100 ms apart.
        for (byte[] packet : packets) {
            Message message = mSenderHandler.obtainMessage(1,
                packet);
            if (message != null) {
                message.sendToTarget();
            }
        }
    }

    /**
     * 停止发包的时候需要调用此方法
     */
    public void stop() {
        releaseResources();
    }

    /**
     * 释放资源
     */
    public final void releaseResources() {
        LogUtil4.infoWithFile(true, TAG, "stopPackageData");
        mCharacteristic = null;
        mGatt = null;
        // Pending packets are removed before the thread is asked to quit, so they are discarded
        // rather than written.
        if (mSenderHandler != null) {
            mSenderHandler.removeCallbacksAndMessages(null);
            mSenderHandler = null;
        }
        if (mHandlerThread != null) {
            mHandlerThread.quitSafely();
        }
    }

    public class SendHandler extends Handler {
        public SendHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                LogUtil4.errorWithFile(true, TAG, "msg is null");
                return;
            }
            if (msg.what != 1) {
                LogUtil4.errorWithFile(true, TAG, "msg is null");
                return;
            }
            Object data = msg.obj;
            if (!(data instanceof byte[])) {
                LogUtil4.errorWithFile(true, TAG, "data is not byte array");
                return;
            }
            byte[] realData = (byte[]) data;
            // The fields are copied into locals once, so the null check and the write use the same
            // objects even if releaseResources clears the fields from another thread meanwhile.
            BluetoothGatt gatt = mGatt;
            BluetoothGattCharacteristic characteristic = mCharacteristic;
            if (gatt == null || characteristic == null) {
                LogUtil4.warnWithFile(true, TAG, "mBluetoothGatt or mDataCharacteristic is null.");
                return;
            }
            characteristic.setValue(realData);
            boolean isWriteCharacteristic = gatt.writeCharacteristic(characteristic);
            LogUtil4.infoWithFile(true, TAG, "send package size: ", realData.length,
                " isWriteCharacteristic: ", isWriteCharacteristic);

            // A failed write is posted again at the front of the queue, so it is retried before
            // any later packet and packet order is kept; this repeats until writeCharacteristic
            // returns true or the queue is cleared.
            if (!isWriteCharacteristic) {
                Message retryMessage = obtainMessage(1, realData);
                if (retryMessage != null) {
                    LogUtil4.infoWithFile(true, TAG, "retry send pkg");
                    sendMessageAtFrontOfQueue(retryMessage);
                }
            }
            // The sleep blocks this handler thread, spacing successive writes and retries by at
            // least 100 ms.
            try {
                TimeUnit.MILLISECONDS.sleep(100);
            } catch (InterruptedException e) {
                LogUtil4.error(TAG, "Interrupted error");
            }
        }
    }
}
