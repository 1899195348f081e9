/*
 * Checks that calling setRunning(true) and then notifyNextMsg on a MsgQueue whose thread waits on
 * an empty queue returns promptly.
 */
package com.huawei.smarthome.common.entity.utils;

import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MsgQueueTest {
    @Test
    public void resumingAnEmptyQueueDoesNotBlockTheCaller() throws InterruptedException {
        MsgQueue queue = new MsgQueue(true);
        Thread.sleep(200); // let the queue thread reach take()
        // The calls run on their own thread, so a block shows up as a live thread after the timed
        // join instead of hanging the test.
        Thread caller = new Thread(() -> {
            queue.setRunning(true);
            queue.notifyNextMsg();
        });
        // As a daemon, a blocked caller cannot keep the JVM alive after the test.
        caller.setDaemon(true);
        caller.start();
        caller.join(2000);
        assertFalse(caller.isAlive());
    }
}
