/*
 * Holds one lazily created, process-wide ThreadPoolExecutor sized from the processor count,
 * feeding it through an unbounded FIFO queue.
 */
package cafebabe;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 *
 *  通用线程池
 */
public final class CommonThreadPool {
    public static final Object LOCK = new Object();
    public static CommonThreadPool instance;

    public final ThreadPoolExecutor executor;
    public int corePoolSize;

    public CommonThreadPool() {
        // Example: 2 processors give 5, which is raised to 8; 12 processors give 25.
        corePoolSize = 2 * Runtime.getRuntime().availableProcessors() + 1;
        if (corePoolSize < 8) {
            corePoolSize = 8;
        }

        int maximumPoolSize = corePoolSize;
        // The maximum is never below 20 or below the core size, so 25 core threads give a maximum
        // of 25.
        if (maximumPoolSize < 20) {
            maximumPoolSize = 20;
        }

        executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, 3600L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), Executors.defaultThreadFactory(),
                new ThreadPoolExecutor.AbortPolicy());
    }


    public static CommonThreadPool getInstance() {
        // Each call takes LOCK, so the first caller builds the pool and all later callers receive
        // that same instance.
        synchronized (LOCK) {
            if (instance == null) {
                instance = new CommonThreadPool();
            }
            return instance;
        }
    }
}
