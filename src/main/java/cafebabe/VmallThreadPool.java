/*
 * Shared static executors and a main-looper Handler. execute submits work to the six-thread pool,
 * whose threads take a prefix and a counter as their name and log uncaught exceptions through
 * ThreadExceptionHandler.
 */
package cafebabe;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class VmallThreadPool {
    /**
     * Eight core and eight maximum threads with an unbounded queue, so extra tasks wait instead of
     * starting new threads. Core threads do not time out by default, so the 10-second keep-alive
     * only applies if that is enabled. This pool uses the default thread factory.
     */
    public static final ThreadPoolExecutor ioExecutor = new ThreadPoolExecutor(
            8, 8, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    /**
     * 线程名前缀为vmall-thread的线程池，6个线程
     */
    public static final ThreadPoolExecutor vmallExecutor = new ThreadPoolExecutor(6, 6, 10,
            TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new NamedThreadFactory("vmall-thread"));

    /**
     * 线程未捕获异常处理类，记录异常信息
     */
    public static class ThreadExceptionHandler implements Thread.UncaughtExceptionHandler {
        @Override
        public void uncaughtException(@NonNull Thread thread, @NonNull Throwable ex) {
            // Only the message is logged, not the stack trace.
            AppLog.error("VmallThreadPool", ex.getMessage());
        }
    }

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static class NamedThreadFactory implements ThreadFactory {
        public final AtomicInteger threadCounter = new AtomicInteger(1);

        public final int priority;

        public final String namePrefix;

        public NamedThreadFactory(String namePrefix, int priority) {
            this.namePrefix = namePrefix;
            this.priority = priority;
        }

        public NamedThreadFactory(String namePrefix) {
            this(namePrefix, Thread.NORM_PRIORITY);
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // The counter starts at 1, so the first two threads are named prefix-1 and prefix-2.
            Thread thread = new Thread(runnable, namePrefix + "-" + threadCounter.getAndIncrement());
            thread.setPriority(priority);
            thread.setUncaughtExceptionHandler(new ThreadExceptionHandler());
            return thread;
        }
    }

    public static void execute(Runnable r) {
        vmallExecutor.execute(r);
    }
}
