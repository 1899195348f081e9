/*
 * Resends one WifiAwareMessage on a pool thread until it is acknowledged or out of retries. start
 * clears the stop flag and submits this Runnable. run calls the SendDataListener's onSendPackage
 * about every 100 ms, counting down retryCount. The loop ends when stopped is set, retries reach
 * zero or there is no message, and then onSendFinished is reported. sendMessage, reached directly
 * or through forwardMessage, passes each device status to messageCallback and sets stopped when
 * the status is 0.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

import java.util.concurrent.Future;

public class WifiAwareSendDataThread implements Runnable {
    public static final String TAG = "s0e";

    /**
     * Volatile so that run, which reads it without the lock, sees stop() and a status-0 ack made
     * on other threads.
     */
    public volatile boolean stopped = false;
    public WifiAwareMessage messageType;
    /**
     * With the default of 5, run sends at most five times, about 500 ms in all.
     */
    public int retryCount = 5;
    public SendDataListener runnableDone;
    public final Object lock = new Object();

    /**
     * 接口发送的messageCallBack
     */
    public MessageCallback messageCallback;

    /**
     * 构造方法
     *
     * @param messageType     发送的消息
     * @param messageCallback 回调消息
     */
    public WifiAwareSendDataThread(WifiAwareMessage messageType, MessageCallback messageCallback) {
        this.messageCallback = messageCallback;
        this.messageType = messageType;
    }

    public void start() {
        synchronized (lock) {
            stopped = false;
        }

        Future<?> future = ThreadPoolManager.getInstance().submit3(this);
        if (future != null && future.isDone()) {
            Log.info(true, TAG, "submit isDone");
        }
        Log.info(true, TAG, "send package data thread start");
    }

    public void setMaxRetryCount(int retryCount) {
        Log.info(true, TAG, "set max retryCount ", retryCount);
        // run reads this on each pass and decrements it in place, so it counts down across runs.
        // Once all retries are used it is 0, and a later start sends nothing before
        // onSendFinished.
        this.retryCount = retryCount;
    }

    /**
     * Hands a device status that arrived for the session to the thread, as sendMessage does.
     */
    public static void forwardMessage(WifiAwareSendDataThread thread, int status, DeviceResponse response) {
        thread.sendMessage(status, response);
    }

    public final void sendMessage(int status, DeviceResponse data) {
        // Only status 0 ends the resend loop; every status is still passed to the callback.
        if (status == 0) {
            Log.info(true, TAG, "receive success ack stop current thread");
            synchronized (lock) {
                stopped = true;
            }
        }

        MessageCallback callback = messageCallback;
        if (callback != null) {
            callback.onStatusChanged(status, data);
        } else {
            Log.warn(true, TAG, "mRunnableTask.sendMessage mWifiAwareMessageCallback is null");
        }
    }

    public void setRunnableDone(SendDataListener runnableDone) {
        Log.info(true, TAG, "set runnableDone");
        this.runnableDone = runnableDone;
    }

    public void stop() {
        Log.info(true, TAG, "send package data thread stop");
        synchronized (lock) {
            stopped = true;
        }
    }

    public final void sendPackageData() {
        if (runnableDone == null) {
            // Without a listener nothing is sent, yet run still spends a retry and sleeps for this
            // pass.
            return;
        }
        // A new PackageSender wrapping this thread is passed as the MessageCallback for this send.
        runnableDone.onSendPackage(messageType, new PackageSender(this));
    }

    @Override
    public void run() {
        while (true) {
            // Checked before every send, so a stop that arrives during the sleep takes effect on
            // the next pass.
            if (stopped || retryCount <= 0 || messageType == null) {
                break;
            }

            sendPackageData();
            retryCount--;
            try {
                // wait for 100 ms
                Thread.sleep(100);
            } catch (InterruptedException exception) {
                // The interrupt is logged, the flag is restored and the loop ends.
                Log.error(true, TAG, "WifiAwareSendDataThread socket failed for interrupt");
                Thread.currentThread().interrupt();
                break;
            }
        }
        if (messageType != null) {
            Log.info(true, TAG, "send package data thread out mMessageType ", messageType.getLabel());
        }

        if (runnableDone != null) {
            // Called once however the loop ended, with the message type, which may be null.
            runnableDone.onSendFinished(messageType);
        }
    }

    /**
     * 该接口用于发包完成的逻辑处理
     */
    public interface SendDataListener {
        /**
         * 发送数据逻辑
         *
         * @param messageType 发送消息类型
         * @param callback 接口发送信息回调
         */
        void onSendPackage(WifiAwareMessage messageType, MessageCallback callback);

        /**
         * 发送完成逻辑
         *
         * @param messageType 发送消息类型
         */
        void onSendFinished(WifiAwareMessage messageType);
    }
}
