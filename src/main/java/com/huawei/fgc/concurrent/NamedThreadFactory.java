/*
 * Creates the pool's threads. Each thread is named from a prefix and a shared counter. Each task
 * is wrapped so that any Throwable it throws is logged inside the thread instead of escaping. An
 * UncaughtExceptionLogger is also attached to each thread.
 */
package com.huawei.fgc.concurrent;

import com.huawei.fgc.util.Logger2;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadNumber = new AtomicInteger(1);

    public final String namePrefix;

    public NamedThreadFactory(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        // Catches any Throwable from r and logs it here, so the error does not reach the
        // uncaught-exception handler set below.
        Runnable runner = () -> {
            try {
                r.run();
            } catch (Throwable tr) {
                /*
                 * 仅记录日志
                 */
                Logger2.error("FGC_Library", "Thread.run#Throwable");
            }
        };
        // getAndIncrement starts at 1, so the prefix "FGC-Library" gives threads named
        // FGC-Library-1, FGC-Library-2 and so on. The atomic counter keeps names distinct when
        // threads are created at the same time.
        Thread t = new Thread(runner, namePrefix + '-' + threadNumber.getAndIncrement());
        t.setUncaughtExceptionHandler(new UncaughtExceptionLogger());
        // Non-daemon threads keep the JVM running while they are alive.
        t.setDaemon(false);
        return t;
    }
}
