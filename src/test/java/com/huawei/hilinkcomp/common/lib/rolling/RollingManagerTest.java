/*
 * Drives RollingManager with a Counting handler that counts doSomething runs and onTimeout calls,
 * moving the main looper one second ahead at a time through idle. One test starts a handler with
 * limit 1, pauses, restarts, and expects two timeouts. The other starts two unlimited handlers,
 * stops the first, pauses, and expects the second never to run.
 */
package com.huawei.hilinkcomp.common.lib.rolling;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * A task that timed out times out again after a pause and restart, and pause stops every running task even when
 * one of them was already stopped on its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RollingManagerTest {
    static class Counting extends RollingManager.RollingHandler {
        int runs;
        int timeouts;

        Counting(int limit) {
            // The limit goes in as the third constructor argument, and the second test passes
            // NO_TIMEOUT there.
            super(null, 10, limit);
        }

        @Override
        public void doSomething() {
            runs++;
        }

        @Override
        public void onTimeout() {
            timeouts++;
        }
    }

    private static void idle() {
        // idleFor runs the main-looper work that falls due within one second of shadow time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void restartedTaskTimesOutAgain() {
        RollingManager manager = new RollingManager();
        Counting task = new Counting(1);
        manager.start(task);
        idle();
        manager.pause();
        // start with no handlers must resume the paused handler, because the assertion counts a
        // second timeout after the next idle.
        manager.start();
        idle();

        assertEquals(2, task.timeouts);
    }

    @Test
    public void pauseStopsTasksAfterOneStoppedAlready() {
        RollingManager manager = new RollingManager();
        Counting first = new Counting(RollingManager.RollingHandler.NO_TIMEOUT);
        Counting second = new Counting(RollingManager.RollingHandler.NO_TIMEOUT);
        manager.start(first, second);
        first.stop();
        manager.pause();
        idle();

        // Zero runs means the handler had not run during start, and pause stopped it before the
        // looper reached it, even though first had already been stopped.
        assertEquals(0, second.runs);
    }
}
