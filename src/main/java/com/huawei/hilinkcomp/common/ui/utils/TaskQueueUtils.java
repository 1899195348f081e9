/*
 * Runs background work on a single worker thread and schedules delayed or cancellable work on the
 * main thread. execute hands tasks to a one-thread pool fed by an unbounded queue, so they run one
 * after another in submission order. The UI methods post to, and remove from, one main-looper
 * Handler, and removal matches only the same Runnable instance that was posted.
 */
package com.huawei.hilinkcomp.common.ui.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 异步加载任务队列工具类
 */
public class TaskQueueUtils {
    /**
     * 延时加载时间
     */
    public static final long DELAY_100_MS = 100L;

    // 延时加载时间
    public static final long DELAY_500_MS = 500L;

    // 表示ThreadPoolExecutor执行情况，执行结果正常
    private static final int EXECUTE_RESULT_GOOD = 0;

    // 表示ThreadPoolExecutor执行情况，执行结果异常
    private static final int EXECUTE_RESULT_REJECTED = -1;

    // 线程池核心线程数，1条，不用的时候会保留在线程池里
    private static final int CORE_POOL_SIZE = 1;

    // 线程池最大线程数，1条
    private static final int MAX_POOL_SIZE = 1;

    // 线程池维持时间30秒
    private static final int KEEP_ALIVE_TIME = 30;

    // 线程池队列
    private static final LinkedBlockingQueue<Runnable> WORK_QUEUE = new LinkedBlockingQueue<>();

    /**
     * UI 线程 Handler
     */
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    // 串行线程工厂对象
    private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        // Numbers the worker threads, giving names like TaskQueue:0 and then TaskQueue:1 if the
        // pool ever replaces its thread.
        private final AtomicInteger mAtomicInteger = new AtomicInteger();

        @Override
        public Thread newThread(@NonNull Runnable runnable) {
            return new Thread(runnable, "TaskQueue:" + mAtomicInteger.getAndIncrement());
        }
    };

    // 线程池对象
    private static final ThreadPoolExecutor THREAD_POOL = new ThreadPoolExecutor(CORE_POOL_SIZE,
            MAX_POOL_SIZE,
            KEEP_ALIVE_TIME,
            TimeUnit.SECONDS,
            WORK_QUEUE,
            THREAD_FACTORY,
            new ThreadPoolExecutor.DiscardPolicy());

    private TaskQueueUtils() {
    }

    /**
     * 开启线程池队列执行任务
     *
     * @param runnable task
     * @return 执行结果
     */
    public static int execute(Runnable runnable) {
        // A null task is reported as rejected (-1) and never reaches the pool; 0 means the task
        // was queued or started.
        if (runnable == null) {
            return EXECUTE_RESULT_REJECTED;
        }
        try {
            THREAD_POOL.execute(runnable);
            return EXECUTE_RESULT_GOOD;
        } catch (RejectedExecutionException exception) {
            return EXECUTE_RESULT_REJECTED;
        }
    }

    /**
     * 在UI线程延时执行任务
     *
     * @param runnable      task
     * @param delayedMillis 延时多少毫秒执行
     */
    public static void executeOnUiThreadDelayed(Runnable runnable, long delayedMillis) {
        if (runnable == null) {
            return;
        }
        // Runs on the main thread after at least delayedMillis; keep the same Runnable reference
        // to cancel it with removeRunnableOnUiThread.
        UI_HANDLER.postDelayed(runnable, delayedMillis);
    }

    /**
     * 移除UI线程中尚未执行的任务
     *
     * @param runnable 执行Task
     */
    public static void removeRunnableOnUiThread(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // Drops only pending posts of this exact instance; a run already in progress is not
        // interrupted.
        UI_HANDLER.removeCallbacks(runnable);
    }
}
