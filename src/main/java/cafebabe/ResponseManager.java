/*
 * Turns incoming byte packets into per-channel data. onBytesReceived enqueues an ack for each
 * non-empty packet and queues the packet. A thread executing run takes packets in arrival order,
 * reads the header for the channel and the last-packet flag, strips the header and passes the
 * payload to ChannelManager. start and stop set the stopped flag and empty the queue. A thread
 * blocked in take notices stopped only after the next packet arrives or the thread is interrupted.
 */
package cafebabe;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * 响应消息管理
 */
public class ResponseManager implements Runnable, BytesCallback {
    public static final String TAG = "l1a";
    /**
     * Unbounded, so put in onBytesReceived waits only if the queue reaches Integer.MAX_VALUE
     * entries.
     */
    public LinkedBlockingQueue<byte[]> dataQueue = new LinkedBlockingQueue<>();
    public volatile boolean stopped = false;
    public static volatile ResponseManager mInstance;
    public static final Object LOCK = new Object();

    /**获取管理器实例*/
    public static ResponseManager getInstance() {
        if (mInstance == null) {
            synchronized (LOCK) {
                if (mInstance == null) {
                    mInstance = new ResponseManager();
                }
            }
        }
        return mInstance;
    }

    @Override
    public void onBytesReceived(byte[] value) {
        // Null or zero-length packets are logged and dropped without an ack.
        if (value != null && value.length > 0) {
            // 入队
            try {
                BleWriteService.enqueueAck();
                dataQueue.put(value);
            } catch (InterruptedException e) {
                LogUtil4.errorWithFile(true, TAG, "onDataReceived error occur");
            }
        } else {
            LogUtil4.warnWithFile(true, TAG, "onDataReceived failed, value is null or empty");
        }
    }

    /**管理器开始*/
    public void start() {
        // Clears packets left over from an earlier session; run only loops while stopped is false.
        stopped = false;
        dataQueue.clear();
    }

    public void stop() {
        LogUtil4.infoWithFile(true, TAG, "ResponseManager will stop");
        stopped = true;
        dataQueue.clear();
    }

    @Override
    public void run() {
        LogUtil4.infoWithFile(true, TAG, "ResponseManager will start: ", stopped);
        // Both a stop request and a thread interrupt end the loop, and the interrupt is checked
        // before each take.
        while (!stopped && !Thread.currentThread().isInterrupted()) {
            try {
                // 1. 取出队列中的数据
                byte[] value = dataQueue.take();

                // 2. 报文头解析
                // 获取封包头
                String block = PayloadHeaderUtil.extractHeader(value);
                // 获取通道
                int mChannel = PayloadHeaderUtil.parseSequence(block);
                // 是否最后一个包
                boolean isLast = PayloadHeaderUtil.isEndSequence(block);
                // 删除封包头
                byte[] payload = PayloadHeaderUtil.stripHeader(value);

                // 3. 按通道写入报文
                ChannelManager.getInstance().writeData(mChannel, payload, isLast);
            } catch (InterruptedException e) {
                // Restores the interrupt flag cleared by take, so the loop condition ends the
                // thread.
                LogUtil4.errorWithFile(true, TAG, "responseManager run thread error");
                Thread.currentThread().interrupt();
            }
        }
        LogUtil4.infoWithFile(true, TAG, "ResponseManager close success");
    }
}
