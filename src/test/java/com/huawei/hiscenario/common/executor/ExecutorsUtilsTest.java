package com.huawei.hiscenario.common.executor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A scheduled task runs on a worker named after the thread that scheduled it, and the name does not grow when the
 * worker is reused.
 */
public class ExecutorsUtilsTest {
    @Test
    public void scheduledTaskRunsOnWorkerNamedAfterItsCaller() throws Exception {
        ScheduledExecutorService pool = ExecutorsUtils.newScheduledThreadPool(1, "timer");
        try {
            Callable<String> threadName = () -> Thread.currentThread().getName();
            FutureTask<String> first = new FutureTask<>(() -> pool.schedule(threadName, 1, TimeUnit.MILLISECONDS).get());
            new Thread(first, "caller").start();
            assertEquals("caller -->HiScenario_timer_0", first.get(5, TimeUnit.SECONDS));
            FutureTask<String> second = new FutureTask<>(() -> pool.schedule(threadName, 1, TimeUnit.MILLISECONDS).get());
            new Thread(second, "main -->other").start();
            assertEquals("other -->HiScenario_timer_0", second.get(5, TimeUnit.SECONDS));
        } finally {
            pool.shutdownNow();
        }
    }
}
