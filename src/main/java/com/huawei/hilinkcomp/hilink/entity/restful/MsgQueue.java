/*
 * Delivers Android Messages one at a time on its own thread. put() adds to a queue that holds at
 * most 100 messages. run() takes one message, sends it to its target, then waits on this object's
 * monitor until notifyNextMsg() is called, and only then takes the next one. Callers therefore
 * release each following message with notifyNextMsg(). A notify made before run() reaches wait()
 * wakes nothing. The thread starts in the constructor, so passing false makes it exit at once.
 */
package com.huawei.hilinkcomp.hilink.entity.restful;

import android.os.Message;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

/**
 * 设备端消息回调队列
 *
 */
public class MsgQueue extends Thread {
    private static final String TAG = MsgQueue.class.getSimpleName();

    /**
     * Queue capacity; put() drops any message past this count instead of blocking.
     */
    private static final int MAX_MSG_NUM = 100;

    private volatile boolean isRunning;

    private BlockingQueue<Message> queue = new ArrayBlockingQueue<>(MAX_MSG_NUM);

    /**
     * constructor
     *
     * @param isRunning mark isRunning
     */
    public MsgQueue(boolean isRunning) {
        this.isRunning = isRunning;
        start();
    }

    private Message take() {
        Message msg = null;
        try {
            msg = queue.take();
        } catch (InterruptedException e) {
            // On interrupt the message is null, so run() sends nothing for this turn but still
            // goes on to wait().
            LogUtil.e(TAG, "exception: InterruptedException");
        }
        return msg;
    }

    public boolean getIsRunning() {
        return this.isRunning;
    }

    public void notifyNextMsg() {
        synchronized (this) {
            notifyAll();
        }
    }

    /**
     * 添加到消息队列中
     *
     * @param msg Message消息
     */
    public void put(Message msg) {
        if (msg == null || queue == null) {
            return;
        }
        try {
            // A full queue drops the message. If another thread fills the last slot between the
            // size check and add(), add() throws IllegalStateException, which is logged below.
            if (queue.size() < MAX_MSG_NUM) {
                queue.add(msg);
            }
        } catch (IllegalStateException e) {
            LogUtil.e(TAG, "IllegalStateException");
        }
    }

    @Override
    public void run() {
        // run() blocks in take() without holding this monitor, so setRunning() and notifyNextMsg()
        // do not wait for a message to arrive.
        while (isRunning) {
            Message msg = take();
            synchronized (this) {
                if (null != msg) {
                    msg.sendToTarget();
                }
                try {
                    // Only notifyNextMsg() or an interrupt ends this wait. A setRunning(false)
                    // call takes effect when the loop next tests isRunning.
                    wait();
                } catch (InterruptedException e) {
                    LogUtil.e(TAG, "exception: InterruptedException");
                }
            }
        }

    }

    public void setRunning(boolean isRunning) {
        synchronized (this) {
            this.isRunning = isRunning;
        }
    }
}
