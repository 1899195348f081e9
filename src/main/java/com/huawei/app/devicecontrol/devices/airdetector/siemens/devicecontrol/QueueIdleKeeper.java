package com.huawei.app.devicecontrol.devices.airdetector.siemens.devicecontrol;

import android.os.Handler;
import android.os.MessageQueue;

/**
 * Idle handler that keeps the given handler's queue ticking. Each time the queue goes idle, one
 * empty message is queued a second later.
 */
public class QueueIdleKeeper implements MessageQueue.IdleHandler {
    private final Handler handler;

    public QueueIdleKeeper(Handler handler) {
        this.handler = handler;
    }

    @Override
    public boolean queueIdle() {
        handler.sendMessageDelayed(handler.obtainMessage(), 1000L);
        // Returning true keeps this idle handler registered for every idle period.
        return true;
    }
}
