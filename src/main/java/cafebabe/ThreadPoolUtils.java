/*
 * Runs background work on a cached pool, delays work with a two-thread scheduler that only waits
 * out the delay and then hands the task to that pool, and posts to the main thread through a
 * Handler made on first use. Both pools share one factory that names and daemonises threads. Every
 * entry point ignores a null task, and submit returns null for one.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Shared background pool, a scheduler for delayed background work, and posting to the main thread.
 */
public final class ThreadPoolUtils {
    private static final AtomicInteger THREAD_COUNT = new AtomicInteger();
    private static final ThreadFactory FACTORY = runnable -> {
        Thread thread = new Thread(runnable, "ThreadPoolUtils-" + THREAD_COUNT.incrementAndGet());
        // Daemon threads do not keep the JVM from exiting.
        thread.setDaemon(true);
        return thread;
    };
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(FACTORY);
    private static final ScheduledExecutorService SCHEDULER = Executors.newScheduledThreadPool(2, FACTORY);
    /**
     * Volatile so a thread that skips the lock in mainHandler() sees a fully built Handler, not a
     * partly constructed one.
     */
    private static volatile Handler mainHandler;

    private ThreadPoolUtils() {
    }

    private static Handler mainHandler() {
        if (mainHandler == null) {
            synchronized (ThreadPoolUtils.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }

    public static void execute(Runnable task) {
        if (task != null) {
            EXECUTOR.execute(task);
        }
    }

    public static Future<?> submit(Runnable task) {
        return task == null ? null : EXECUTOR.submit(task);
    }

    public static void executeDelayed(Runnable task, long delayMillis) {
        scheduleDelayed(task, delayMillis);
    }

    public static void scheduleDelayed(Runnable task, long delayMillis) {
        if (task != null) {
            // Negative delays are clamped, so -500 ms becomes 0 and the task is handed over as
            // soon as a scheduler thread is free; the scheduler thread itself only queues the task
            // on EXECUTOR, so a long task never holds up other delayed ones.
            SCHEDULER.schedule(() -> EXECUTOR.execute(task), Math.max(delayMillis, 0L), TimeUnit.MILLISECONDS);
        }
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void postToMain(Runnable task) {
        if (task != null) {
            mainHandler().post(task);
        }
    }

    public static void postToMainDelayed(Runnable task, long delayMillis) {
        if (task != null) {
            mainHandler().postDelayed(task, delayMillis);
        }
    }

    /**
     * Unlike executeDelayed, this runs the task on the main thread after the delay.
     */
    public static void postDelayed(Runnable task, long delayMillis) {
        postToMainDelayed(task, delayMillis);
    }

    /** Runs at once when already on the main thread, else posts it there. */
    public static void runOnMainThread(Runnable task) {
        if (task == null) {
            return;
        }
        if (isMainThread()) {
            task.run();
        } else {
            mainHandler().post(task);
        }
    }
}
