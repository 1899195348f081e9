/*
 * Reads BLE characteristics one at a time on a dedicated background thread. The constructor starts
 * a HandlerThread and binds a BleReadHandler to its looper. readBleData posts each characteristic
 * as message code 2, and the handler calls the shared gattOperation to read it. stopReadBleData
 * drops any queued reads and shuts the thread down. After it runs, handler is null and later calls
 * to readBleData are only logged.
 */
package cafebabe;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.concurrent.TimeUnit;

/**
 * 蓝牙读数据任务
 *
 */
public class BleDataReadTask {
    private static final String TAG = "BleDataReadTask";

    /**
     * Performs the actual characteristic reads on the handler thread. Its read result is only
     * logged, not returned to the caller of readBleData.
     */
    public BleGattAtomicOperation gattOperation;

    /**
     * Owns the looper that handler runs on. It is started in the constructor and quit in
     * stopReadBleData.
     */
    public HandlerThread handlerThread;

    /**
     * Set to null by stopReadBleData, and readBleData checks it for null before posting, so it
     * also marks the task as stopped.
     */
    public Handler handler;

    /**
     * gatt原子操作
     *
     * @param gattOperation gatt原子操作类
     */
    public BleDataReadTask(BleGattAtomicOperation gattOperation) {
        // With a null operation no thread or handler is created, so handler stays null and later
        // calls to readBleData are ignored.
        if (gattOperation == null) {
            Log.error(true, TAG, "DeviceBluetoothTask init error");
            return;
        }
        Log.info(true, TAG, "new BleDataReadTask ");
        this.gattOperation = gattOperation;
        // The thread must be started before getLooper is called, because the handler can only be
        // bound to a looper that is running.
        handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        handler = new BleReadHandler(handlerThread.getLooper());
    }

    /**
     * 停止读数据的任务
     */
    public void stopReadBleData() {
        Log.info(true, TAG, "stopReadBleData");
        if (handler != null) {
            // Clears pending reads first, so quitSafely below has no queued read requests left to
            // deliver.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (handlerThread != null) {
            handlerThread.quitSafely();
        }
    }

    /**
     * 读取数据
     *
     * @param readCharacter Character
     */
    public void readBleData(BluetoothGattCharacteristic readCharacter) {
        if (readCharacter == null) {
            Log.error(true, TAG, "readBleData sendCharacter is null");
            return;
        }
        // Copies the field once so that the null check and the send use the same handler, even if
        // stopReadBleData clears the field in between.
        Handler currentHandler = handler;
        if (currentHandler == null) {
            Log.error(true, TAG, "readBleData handler is null");
            return;
        }
        // Code 2 is the only message code that BleReadHandler acts on. The characteristic travels
        // as the message's obj.
        currentHandler.obtainMessage(2, readCharacter).sendToTarget();
    }

    public class BleReadHandler extends Handler {
        /**
         * handler
         *
         * @param looper 消息looper
         */
        public BleReadHandler(Looper looper) {
            super(looper);
        }

        /**
         * Messages are handled one at a time on handlerThread, so reads never overlap. The sleep
         * at the end makes each message hold the thread for about 100 ms longer, which spaces
         * queued reads at least that far apart.
         */
        @Override
        public void handleMessage(Message messageItem) {
            super.handleMessage(messageItem);
            if (messageItem == null) {
                Log.error(true, TAG, "msg is null");
                return;
            }
            // Messages with any other code are ignored, so neither the read nor the delay happens
            // for them.
            if (messageItem.what != 2) {
                return;
            }
            Log.info(true, TAG, "handleMessage");
            Object obj = messageItem.obj;

            if (gattOperation == null) {
                Log.error(true, TAG, "mBluetoothGattOperation is null");
                return;
            }
            if (obj instanceof BluetoothGattCharacteristic) {
                Log.info(true, TAG, "readBleCharacteristicValue : ",
                    gattOperation.readCharacteristic((BluetoothGattCharacteristic) obj));
            }
            try {
                // Runs after the read, and also when obj was not a characteristic. An interruption
                // is only logged and ends the message early.
                TimeUnit.MILLISECONDS.sleep(100L);
            } catch (InterruptedException exception) {
                Log.error(TAG, "Interrupted error");
            }
        }
    }
}
