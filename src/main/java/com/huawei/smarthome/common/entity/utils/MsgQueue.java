/*
 * A background thread that dispatches queued android Messages one at a time. put adds to a queue
 * bounded at 100. run takes the next message, sends it to its target under LOCK, then waits on
 * LOCK, so the consumer must call notifyNextMsg once per handled message to release the next one.
 * The thread starts in the constructor and loops while mIsRunning is true; if constructed with
 * false, it exits at once.
 */
package com.huawei.smarthome.common.entity.utils;

import android.os.Message;

import cafebabe.Logger4;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * 消息队列
 */

public class MsgQueue extends Thread {
    private static final String TAG = MsgQueue.class.getSimpleName();

    private static final int MAX_MSG_NUM = 100;

    /**
     * LOCK is static, so every MsgQueue instance shares one monitor, and notifyNextMsg on any
     * instance wakes all waiting queues.
     */
    private static final Object LOCK = new Object();

    private BlockingQueue<Message> mQueue = new ArrayBlockingQueue<>(MAX_MSG_NUM);

    private volatile boolean mIsRunning;

    /**
     * 构造函数
     *
     * @param isRunning 是否运行
     */
    public MsgQueue(boolean isRunning) {
        mIsRunning = isRunning;
        super.setName(TAG);
        start();
    }

    /**
     * Blocks until a message arrives. On interrupt it returns null, which run() skips before
     * waiting.
     */
    private Message take() {
        Message message = null;
        try {
            message = mQueue.take();
        } catch (InterruptedException e) {
            Logger4.errorWithFile(true, TAG, "interrupt exception");
        }
        return message;
    }

    /**
     * 通知处理下一条消息
     */
    public void notifyNextMsg() {
        synchronized (LOCK) {
            LOCK.notifyAll();
        }
    }

    /**
     * 队列中添加消息
     *
     * @param message 待处理的 Message
     */
    public void put(Message message) {
        try {
            // When 100 messages are pending, a new one is logged and dropped rather than blocking
            // the caller.
            if (mQueue.size() < MAX_MSG_NUM) {
                mQueue.add(message);
            } else {
                Logger4.errorWithFile(true, TAG, "message queue msg max num= ", MAX_MSG_NUM);
            }
        } catch (IllegalStateException exception) {
            Logger4.errorWithFile(true, TAG, "illegal state exception");
        }
    }

    @Override
    public void run() {
        Message message;
        // The loop blocks in take() without holding LOCK, so notifyNextMsg() and setRunning() do not
        // wait for a message to arrive.
        while (mIsRunning) {
            message = take();
            // Dispatch and wait share one synchronized block. notifyNextMsg needs LOCK, so it
            // cannot run between sendToTarget and wait and get lost.
            synchronized (LOCK) {
                if (message != null) {
                    message.sendToTarget();
                }
                try {
                    LOCK.wait();
                } catch (InterruptedException e) {
                    Logger4.errorWithFile(true, TAG, "interrupt exception");
                }
            }
        }
    }

    /**
     * 设置是否运行
     *
     * @param isRunning 是否运行
     */
    public void setRunning(boolean isRunning) {
        // The loop sees the new value only after it next wakes, that is, after a message is taken
        // and notifyNextMsg is called.
        synchronized (LOCK) {
            mIsRunning = isRunning;
        }
    }
}
