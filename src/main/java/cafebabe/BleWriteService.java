/*
 * Serializes outgoing Bluetooth LE writes so that only one packet is in flight at a time.
 * Producers call the static enqueueData or enqueueAck to put byte arrays on a shared bounded
 * queue. On its own thread, run takes each packet, hands it to SpeakerRegisterManager and waits on
 * a condition until the write callback reports success. A failed write is resent from currentData.
 * startWriting must set running before the thread enters run, otherwise the loop exits at once;
 * stopWriting clears the flag and the queue.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.callback.BaseCallback;

import java.nio.charset.Charset;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class BleWriteService implements Runnable {
    public static final String LOG_TAG = "np0";

    /**
     * Static, so every instance shares one queue; with capacity 500, put blocks the caller once
     * 500 packets are waiting.
     */
    public static volatile LinkedBlockingQueue<byte[]> dataQueue = new LinkedBlockingQueue<>(500);
    /**
     * Holds the last packet sent, so a failure callback can resend the same bytes.
     */
    public byte[] currentData;
    public Condition condition;
    public final ReentrantLock lock = new ReentrantLock();
    public volatile boolean running = false;
    /**
     * Maps the write result to onWriteResult: code 0 wakes the writer thread, and any other code
     * triggers a resend.
     */
    public BaseCallback<String> writeCallback = new BaseCallback<String>() {

        @Override // com.huawei.hilink.framework.kit.callback.BaseCallback
        public void onResult(int errorCode, String str, String jsonData) {
            LogUtil4.infoWithFile(true, BleWriteService.LOG_TAG, "writeContent callback result: ", errorCode);
            if (errorCode == 0) {
                BleWriteService.this.onWriteResult(true);
            } else {
                BleWriteService.this.onWriteResult(false);
            }
        }
    };

    public static String getLogTag() {
        return LOG_TAG;
    }

    public static void notifyWriteResult(BleWriteService service, boolean isSuccess) {
        service.onWriteResult(isSuccess);
    }

    public BleWriteService() {
        this.condition = this.lock.newCondition();
    }

    public static void enqueueData(byte[] dataBuffer) {
        if (dataBuffer == null) {
            return;
        }
        try {
            dataQueue.put(dataBuffer);
        } catch (InterruptedException e) {
            LogUtil4.errorWithFile(true, LOG_TAG, "Bluetooth write data failed");
        }
    }

    public static void enqueueAck() {
        try {
            // The acknowledgement is the UTF-8 bytes of "#ACK", queued behind any data already
            // waiting.
            dataQueue.put("#ACK".getBytes(Charset.forName("UTF-8")));
        } catch (InterruptedException e) {
            LogUtil4.errorWithFile(true, LOG_TAG, "Bluetooth writeAck error");
        }
    }

    /**
     * Success signals the condition under the lock so run can leave await and take the next
     * packet; failure resends currentData and leaves run waiting for the next result.
     */
    public final void onWriteResult(boolean isSuccess) {
        if (isSuccess) {
            ReentrantLock reentrantLock = this.lock;
            if (reentrantLock != null) {
                try {
                    reentrantLock.lock();
                    this.condition.signal();
                    return;
                } finally {
                    this.lock.unlock();
                }
            } else {
                return;
            }
        } else {
            LogUtil4.errorWithFile(true, LOG_TAG, "write data failed, will retry again");
            writeContent(this.currentData);
        }
    }

    public void startWriting() {
        LogUtil4.infoWithFile(true, LOG_TAG, "will start write data");
        // Clearing only on the false-to-true transition keeps a repeated call from dropping
        // packets queued while already running.
        if (!this.running) {
            this.running = true;
            dataQueue.clear();
        }
    }

    public void stopWriting() {
        LogUtil4.infoWithFile(true, LOG_TAG, "will stop write data");
        this.running = false;
        dataQueue.clear();
    }

    public final boolean writeContent(byte[] bytes) {
        LogUtil4.infoWithFile(true, LOG_TAG, "Bluetooth run thread, ready writeContent");
        this.currentData = bytes;
        SpeakerRegisterManager.getInstance().writeBleData(this.currentData, this.writeCallback);
        return true;
    }

    @Override // java.lang.Runnable
    public void run() {
        LogUtil4.infoWithFile(true, LOG_TAG, "BluetoothBleWriteDataService will work:", this.running);
        while (this.running && !Thread.currentThread().isInterrupted()) {
            try {
                ReentrantLock reentrantLock = this.lock;
                if (reentrantLock != null) {
                    reentrantLock.lock();
                }
                // take blocks while the queue is empty; holding the lock across the write means a
                // callback on another thread cannot signal until await has released the lock.
                writeContent(dataQueue.take());
                // Wait until the write callback signals completion before taking the next packet.
                this.condition.await();
            } catch (InterruptedException e) {
                LogUtil4.errorWithFile(true, LOG_TAG, "Bluetooth run thread error");
                // Restoring the interrupt flag makes the while condition false, so the loop ends
                // after the lock is released.
                Thread.currentThread().interrupt();
            } finally {
                ReentrantLock reentrantLock2 = this.lock;
                if (reentrantLock2 != null) {
                    reentrantLock2.unlock();
                }
            }
        }
        LogUtil4.infoWithFile(true, LOG_TAG, "BluetoothBleWriteDataService will finish work");
    }
}
