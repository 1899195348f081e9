/*
 * Holds the process-wide executors in one eagerly created INSTANCE: a worker pool chosen by
 * runtime, a single-thread scheduler, and a serial executor that runs tasks on the caller's
 * thread. The serial executor hands work to INSTANCE's worker pool once calls nest too deeply on
 * one thread.
 */
package cafebabe;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 全局ExecutorService定义
 */
public final class AppExecutors {
    public static final AppExecutors INSTANCE = new AppExecutors();

    public final Executor serialExecutor;

    public final ExecutorService workerExecutor;

    public final ScheduledExecutorService scheduler;

    public AppExecutors() {
        // Android runtimes get the pool from ThreadPools; any other JVM gets an unbounded cached
        // pool.
        if (isAndroidRuntime()) {
            workerExecutor = ThreadPools.newBackgroundExecutor();
        } else {
            workerExecutor = Executors.newCachedThreadPool();
        }
        scheduler = Executors.newSingleThreadScheduledExecutor();
        serialExecutor = new DepthLimitedExecutor();
    }

    public static ExecutorService getWorkerExecutor() {
        return INSTANCE.workerExecutor;
    }

    public static Executor getSerialExecutor() {
        return INSTANCE.serialExecutor;
    }

    public static boolean isAndroidRuntime() {
        final String runtime = System.getProperty("java.runtime.name");
        if (runtime == null) {
            return false;
        }
        // Matches case-insensitively under Locale.US, so the default locale cannot change the
        // answer; a missing property counts as not Android.
        return runtime.toLowerCase(Locale.US).contains("android");
    }

    public static class DepthLimitedExecutor implements Executor {
        public ThreadLocal<Integer> depth = new ThreadLocal<>();

        public final int incrementDepth() {
            Integer value = depth.get();
            if (value == null) {
                value = 0;
            }
            value += 1;
            depth.set(value);
            return value;
        }

        public final int decrementDepth() {
            Integer value = depth.get();
            if (value == null) {
                value = 0;
            }
            value -= 1;
            if (value == 0) {
                depth.remove();
            } else {
                depth.set(value);
            }
            return value;
        }

        @Override
        public void execute(Runnable command) {
            final int depth = incrementDepth();
            try {
                // Up to 15 nested execute calls on one thread run inline, and the 16th goes to the
                // worker pool, which bounds stack growth. The finally block keeps the per-thread
                // count balanced even when the command throws.
                if (depth <= 15) {
                    command.run();
                } else {
                    getWorkerExecutor().execute(command);
                }
            } finally {
                decrementDepth();
            }
        }
    }
}
