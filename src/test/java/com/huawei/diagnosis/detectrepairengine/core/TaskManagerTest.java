/*
 * Marks pids 1 and 2 busy by putting empty task lists into pidTasks and parks one thread in
 * waitForPid for each pid. It then releases pid 1 with cancelTask and checks that the first waiter
 * left within two seconds while pid 2 was still held.
 */
package com.huawei.diagnosis.detectrepairengine.core;

import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * Two commands wait for two different busy pids; when the first pid is released, its command goes ahead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskManagerTest {
    @Test
    public void waiterOfReleasedPidGoesAheadWhileAnotherPidIsAwaited() throws Exception {
        TaskManager manager = new RepairTaskManager(RuntimeEnvironment.getApplication());
        manager.pidTasks.put(1, new ArrayList<>());
        manager.pidTasks.put(2, new ArrayList<>());
        Thread first = startWaiting(manager, 1);
        Thread second = startWaiting(manager, 2);
        manager.cancelTask(1);
        first.join(2000);
        // This is read before pid 2 is released, so a waiter woken only by that later release
        // still counts as blocked.
        boolean blocked = first.isAlive();
        manager.cancelTask(2);
        second.join(2000);
        // Releasing pid 2 and interrupting the first thread let both waiters end before the test
        // returns.
        first.interrupt();
        assertFalse(blocked);
    }

    private static Thread startWaiting(TaskManager manager, int pid) throws InterruptedException {
        Thread thread = new Thread(() -> manager.waitForPid(pid));
        // A daemon thread, so a waiter that is still stuck does not keep the JVM alive.
        thread.setDaemon(true);
        thread.start();
        // Polls until the thread is parked, so cancelTask cannot run before the waiter is waiting.
        // A thread that never waits keeps this loop spinning.
        while (thread.getState() != Thread.State.WAITING) {
            Thread.sleep(10);
        }
        return thread;
    }
}
