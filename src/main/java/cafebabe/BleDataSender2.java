/*
 * Runs a worker thread whose handler passes packets one at a time to the subclass's process
 * method. Callers queue packets with sendDataList. Each message with what 1 reaches handleMessage
 * on that thread, which calls sendData. A packet that process rejects is put back at the front of
 * the queue, and every attempt is followed by a 100 ms pause. The handler is read and written only
 * under LOCK, and once stopSending nulls it, later enqueues are dropped.
 */
package cafebabe;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Send data.
 */
public abstract class BleDataSender2<T> {
    public static final String TAG = "rod";
    /**
     * Static, so every instance of every subclass shares one monitor rather than having one each.
     */
    public static final Object LOCK = new Object();
    public final HandlerThread workerThread;
    /**
     * Volatile and guarded by LOCK because stopSending can null it on another thread while packets
     * are being queued.
     */
    public volatile Handler handler;

    public BleDataSender2(String tag) {
        workerThread = new HandlerThread(tag);
        workerThread.start();
        Handler.Callback msgCallback = msg -> handleMessage(msg);
        synchronized (LOCK) {
            handler = new Handler(workerThread.getLooper(), msgCallback);
        }
    }

    /**
     * Stops sending.
     */
    public void stop() {
        stopSending();
    }

    public final void sendData(Object obj) {
        if (!(obj instanceof Packet)) {
            Log.warn(true, TAG, new Object[] {"Send data is not byte array."});
            return;
        }
        @SuppressWarnings("unchecked")
        Packet<T> packet = (Packet<T>) obj;
        // A false result means the packet was not sent. It goes to the head of the queue, so it is
        // retried before any packet queued after it.
        if (!process(packet)) {
            enqueueData(packet);
        }

        try {
            // Blocks the calling thread, normally the worker, so consecutive attempts are at least
            // 100 ms apart. An interrupt is only logged.
            TimeUnit.MILLISECONDS.sleep(100L);
        } catch (InterruptedException exception) {
            Log.error(true, TAG, new Object[] {"Send task msg sleep interrupted error."});
        }
    }

    public void sendDataList(List<Packet<T>> bleRawDataList) {
        enqueueAll(bleRawDataList);
    }

    public final boolean handleMessage(Message message) {
        if (message == null) {
            Log.warn(true, TAG, new Object[] {"msg is empty"});
            return false;
        }
        Log.info(true, TAG, new Object[] {"msg what ", message.what});
        int what = message.what;
        if (what != 1) {
            Log.warn(true, TAG, new Object[] {"msg.what is unknown ", message.what});
            return false;
        }
        sendData(message.obj);
        return true;
    }

    public final void stopSending() {
        Log.info(true, TAG, new Object[] {"Stop send package data."});
        synchronized (LOCK) {
            if (handler != null) {
                // Drops every pending packet before the thread is quit, so nothing still queued is
                // processed after stopping.
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        }
        if (workerThread != null) {
            workerThread.quitSafely();
        }
    }

    public final void enqueueData(Packet<T> packet) {
        synchronized (LOCK) {
            if (handler != null) {
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = packet;
                handler.sendMessageAtFrontOfQueue(msg);
            }
        }
    }

    public final void enqueueAll(List<Packet<T>> rawDataList) {
        if (rawDataList == null) {
            Log.warn(true, TAG, new Object[] {"Param advBleRawData is null."});
            return;
        }
        Log.info(true, TAG, new Object[] {"Raw data list size=", rawDataList.size()});
        for (Packet<T> advBleRawData : rawDataList) {
            if (advBleRawData == null) {
                Log.warn(true, TAG, new Object[] {"Raw data is null."});
                continue;
            }
            Message msg = Message.obtain();
            msg.what = 1;
            msg.obj = advBleRawData;
            synchronized (LOCK) {
                if (handler != null) {
                    // Appended in list order, unlike enqueueData, which jumps the queue. Null
                    // entries were skipped above.
                    handler.sendMessage(msg);
                }
            }
        }
    }

    /**
     * Send data.
     *
     * @param bleRawData Packet.
     */
    public abstract boolean process(Packet<T> bleRawData);

    public static class Packet<T> {
        public final byte[] bytes;
        public int status;
        public T value;

        public Packet(byte[] bytes) {
            this.bytes = bytes;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setValue(T value) {
            this.value = value;
        }

        public byte[] getBytes() {
            // Returns a copy so callers cannot change the packet's bytes. A null array comes back
            // as an empty one.
            return bytes != null ? bytes.clone() : CompatUtil.emptyByte();
        }

        public T getValue() {
            return value;
        }

        public int getStatus() {
            return status;
        }
    }
}
