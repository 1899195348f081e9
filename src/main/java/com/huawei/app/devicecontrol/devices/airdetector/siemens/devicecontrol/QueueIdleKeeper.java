package com.huawei.app.devicecontrol.devices.airdetector.siemens.devicecontrol;

import android.os.Handler;
import android.os.MessageQueue;

/**
 * Idle handler that queues one empty message a second later, the next time the given handler's
 * queue goes idle.
 */
public class QueueIdleKeeper implements MessageQueue.IdleHandler {
    private final Handler handler;

    public QueueIdleKeeper(Handler handler) {
        this.handler = handler;
    }

    @Override
    public boolean queueIdle() {
        handler.sendMessageDelayed(handler.obtainMessage(), 1000L);
        // Returning false removes this idle handler after its first call.
        return false;
    }
}
