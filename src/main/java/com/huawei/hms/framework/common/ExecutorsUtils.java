/*
 * Builds executors whose threads are daemons named from a prefix and a counter.
 */
package com.huawei.hms.framework.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread pools whose threads carry a name.
 */
public final class ExecutorsUtils {
    private ExecutorsUtils() {
    }

    private static ThreadFactory named(String name) {
        // Each factory has its own counter, so a pool named "io" gets threads io-1, io-2 and so
        // on, starting at 1.
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
    }

    public static ExecutorService newSingleThreadExecutor(String name) {
        return Executors.newSingleThreadExecutor(named(name));
    }

    public static ExecutorService newFixedThreadPool(int threads, String name) {
        // A thread count of zero or less is raised to 1.
        return Executors.newFixedThreadPool(Math.max(1, threads), named(name));
    }
}
